package com.p97.walletui.zipline.ziplineconnectaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Produces the ZiplineConnectAccountViewModel for a fragment by resolving it
 * from the fragment's Koin scope.
 *
 * @param fragment The owner Fragment of the ZiplineConnectAccountViewModel.
 * @param qualifier The qualifier to distinguish between multiple beans of the same type (if necessary).
 * @param ownerProducer A lambda that produces the [ViewModelStoreOwner] of this ZiplineConnectAccountViewModel.
 * @param extrasProducer A lambda that produces the [CreationExtras] (optional) for ZiplineConnectAccountViewModel creation;
 * the fragment's default creation extras are used when it is absent or yields none.
 * @param parameters A lambda that provides parameters for the bean creation.
 */
class ZiplineConnectAccountViewModelProducer (
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<ZiplineConnectAccountViewModel>(0),
    Function0<ZiplineConnectAccountViewModel> {

    /**
     * Each call resolves through the store of whichever owner ownerProducer returns, so that owner
     * decides the ViewModel's lifetime and sharing.
     */
    override operator fun invoke(): ZiplineConnectAccountViewModel {
        val store = ownerProducer().viewModelStore
        // Extras come from extrasProducer if it is given and returns non-null. Otherwise the
        // fragment's default creation extras are used.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Bean lookup goes through the fragment's Koin scope, not the global one.
        return resolveViewModel(
            ZiplineConnectAccountViewModel::class,
            store,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
