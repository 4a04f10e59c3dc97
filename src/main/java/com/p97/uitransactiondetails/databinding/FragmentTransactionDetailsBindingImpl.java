/*
 * Connects the transaction details screen's views to a TransactionDetailsViewModel by observing
 * three of its LiveData values: the loading flag, the transaction details and the status. Each
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and recomputes only the sections whose bits are set: it formats amounts in the
 * transaction's currency, picks VISIBLE or GONE for the discount, payment, receipt and status
 * rows, and writes the results to the views. Two click listeners built in the constructor route
 * the reload button and the paper receipt row back to the view model through
 * _internalCallbackOnClick. Until setViewModel is called, every value falls back to null, zero or
 * false.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.uitransactiondetails.BR;
import com.p97.uitransactiondetails.R;

/**
 * Acts as the click receiver for both callback objects. The integer each callback was built with
 * (1 or 2) comes back as sourceId in _internalCallbackOnClick and selects the action.
 */
public class FragmentTransactionDetailsBindingImpl extends FragmentTransactionDetailsBinding implements com.p97.uitransactiondetails.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        // Maps view ids that have no binding expression to slots 35 to 43 of the array mapBindings
        // fills, after the slots 0 to 34 used by tagged views. The constructor reads these slots
        // by the same indices; for example, R.id.discount_divider lands in bindings[40].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.station_detail_info_container, 35);
        sViewsWithIds.put(R.id.mobile_pay_iv, 36);
        sViewsWithIds.put(R.id.divider1, 37);
        sViewsWithIds.put(R.id.divider2, 38);
        sViewsWithIds.put(R.id.divider3, 39);
        sViewsWithIds.put(R.id.discount_divider, 40);
        sViewsWithIds.put(R.id.divider4, 41);
        sViewsWithIds.put(R.id.terms_imageview, 42);
        sViewsWithIds.put(R.id.terms_divider, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * mboundView20, this field and mboundView26 are rows with no id. They are kept here only
     * because executeBindings toggles their visibility: row 20 follows the total discount, row 23
     * the krsDiscount and row 26 the other discount.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 serves the reload button and mCallback2 the paper receipt row. Both are created
     * once in the constructor but attached only in the full-invalidation pass of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a 44-slot array (indices 0 to 43) with the tagged views and
     * with the views listed in sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentTransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots and matches cases 0 to 2 in
        // onFieldChange. Each cast must match the real view type at its slot index, otherwise
        // construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (android.view.View) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate each view, so the views stop
        // carrying them. setRootTag below then puts this binding on the root view so it can be
        // found from there.
        this.appbarlayout.setTag(null);
        this.btnReload.setTag(null);
        this.container.setTag(null);
        this.discountContainer.setTag(null);
        this.iVLogo.setTag(null);
        this.llReload.setTag(null);
        this.materialtoolbar.setTag(null);
        // Slots 20, 23 and 26 are not passed to the base class, so this subclass reads them
        // itself.
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.offerContainer.setTag(null);
        this.p97Discount.setTag(null);
        this.p97DiscountTitle.setTag(null);
        this.paperReceiptContainer.setTag(null);
        this.progressBar.setTag(null);
        this.receipt.setTag(null);
        this.rvLineItems.setTag(null);
        this.scrollviewContent.setTag(null);
        this.stationDiscount.setTag(null);
        this.stationDiscountTitle.setTag(null);
        this.termsTitle.setTag(null);
        this.textviewPaymentDateTitle.setTag(null);
        this.textviewPaymentDateValue.setTag(null);
        this.textviewPaymentType.setTag(null);
        this.textviewPaymentTypeTitle.setTag(null);
        this.textviewTax.setTag(null);
        this.textviewTaxTitle.setTag(null);
        this.textviewTotal.setTag(null);
        this.textviewTotalTitle.setTag(null);
        this.tvDiscountTitle.setTag(null);
        this.tvDiscountValue.setTag(null);
        this.tvKickbackTitle.setTag(null);
        this.tvKickbackValue.setTag(null);
        this.tvNearestStoreAddress.setTag(null);
        this.tvReload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.uitransactiondetails.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.p97.uitransactiondetails.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20, so the first
        // executeBindings runs every section, including the one-time listener and insets setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. It belongs to every section mask (0x31, 0x32,
                // 0x34) and alone gates the one-time setup block, so a single rebind recomputes
                // everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit set by invalidateAll, setViewModel or an
            // onChangeViewModel* method has not yet been consumed by executeBindings, which zeroes
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than view or viewModel, so the caller learns the variable
        // is not part of this layout. A value of the wrong type for a matching id fails on the
        // cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.uitransactiondetails.details.TransactionDetailsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uitransactiondetails.details.TransactionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.uitransactiondetails.details.TransactionDetailsFragment View) {
        // Only stores the fragment reference. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads mView.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.uitransactiondetails.details.TransactionDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the view model itself as replaced. The bit sits in all three section
            // masks, so the next pass re-reads loading, transactionDetails and status from the new
            // object and re-registers slots 0 to 2 on its LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that its viewModel variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for loading, 1
        // for transactionDetails, 2 for status. Any other slot reports no change, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTransactionDetails((androidx.lifecycle.MutableLiveData<com.p97.transactions.data.response.TransactionDetails>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<com.p97.common.data.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData reports each change as BR._all, so only that id sets the loading bit 0x1 and
        // returns true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionDetails(androidx.lifecycle.MutableLiveData<com.p97.transactions.data.response.TransactionDetails> ViewModelTransactionDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reruns only the 0x32 section: amounts, discount rows, receipt row,
                    // payment type, line items, address and logo.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<com.p97.common.data.Status> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reruns only the 0x34 section, which toggles the reload row and the
                    // scroll content.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // dirty flag bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once into a local, so every section in this pass works against the
        // same object.
        com.p97.uitransactiondetails.details.TransactionDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingValue = false;
        boolean notViewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.p97.transactions.data.response.TransactionDetails> viewModelTransactionDetails = null;
        com.p97.transactions.data.response.TransactionDetails viewModelTransactionDetailsGetValue = null;
        double viewModelTransactionDetailsTaxAmount = 0.0;
        java.lang.String viewModelTransactionDetailsCardType = null;
        double viewModelTransactionDetailsTotalDiscount = 0.0;
        java.lang.Double viewModelTransactionDetailsKrsDiscount = null;
        java.lang.String viewModelTransactionDetailsPriceCurrencyCode = null;
        java.lang.String viewModelTransactionDetailsPosDatetimeLocal = null;
        double viewModelTransactionDetailsTotalAmount = 0.0;
        com.p97.transactions.data.response.TransactionAddress viewModelTransactionDetailsAddress = null;
        java.lang.Double viewModelTransactionDetailsP97Discount = null;
        java.lang.String viewModelTransactionDetailsMultilineReceiptData = null;
        java.lang.String viewModelTransactionDetailsLastFour = null;
        java.lang.Double viewModelTransactionDetailsOtherDiscount = null;
        java.lang.String viewModelTransactionDetailsFuelBrand = null;
        boolean viewModelTransactionDetailsLastFourEmpty = false;
        java.lang.String viewModelTransactionDetailsTaxAmountText = null;
        java.lang.String viewModelTransactionDetailsKrsDiscountText = null;
        java.lang.String viewModelTransactionDetailsTotalDiscountText = null;
        java.lang.String viewModelTransactionDetailsTotalAmountText = null;
        java.lang.String viewModelTransactionDetailsP97DiscountText = null;
        java.lang.String viewModelTransactionDetailsOtherDiscountText = null;
        // Each visibility int is written to a view only under the same mask that computes it. Its
        // default of 0, which equals View.VISIBLE, therefore never reaches a view.
        int totalDiscountViewVISIBLEViewGONE = 0;
        int krsDiscountViewVISIBLEViewGONE = 0;
        int p97DiscountViewVISIBLEViewGONE = 0;
        int otherDiscountViewVISIBLEViewGONE = 0;
        int multilineReceiptDataEmptyViewGONEViewVISIBLE = 0;
        int cardTypeLengthViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.p97.common.data.Status> viewModelStatus = null;
        com.p97.common.data.Status viewModelStatusGetValue = null;
        int statusSuccessViewVISIBLEViewGONE = 0;
        int statusErrorViewVISIBLEViewGONE = 0;
        java.lang.String dotsLastFour = null;
        java.lang.String paymentTypeText = null;

        // 0x37 is the union of the three section masks. Example: a status change alone gives 0x4,
        // so only the 0x34 block below runs, while a new view model (0x10) runs all three.
        if ((dirtyFlags & 0x37L) != 0) {


                // 0x31 covers a loading change, a view model change or a full invalidation.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Slot 0 ties this LiveData's changes back to onChangeViewModelLoading
                        // through onFieldChange.
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // The higher bits set here and below only record which branch was taken, and
                    // only in this local copy. Of all of them, only 0x4000 is tested later.
                    if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelLoadingValue) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                    }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        notViewModelLoading = !viewModelLoadingValue;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                        viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x32 covers a details change, a view model change or a full invalidation.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.transactionDetails
                            viewModelTransactionDetails = viewModel.getTransactionDetails();
                        }
                        // Slot 1 ties later changes of the details LiveData back to
                        // onChangeViewModelTransactionDetails.
                        updateLiveDataRegistration(1, viewModelTransactionDetails);


                        if (viewModelTransactionDetails != null) {
                            // read viewModel.transactionDetails.getValue()
                            viewModelTransactionDetailsGetValue = viewModelTransactionDetails.getValue();
                        }

                    // With no details yet, every field keeps its default: amounts format from 0.0,
                    // the nullable discounts stay null, and the discount, payment and receipt rows
                    // all resolve to GONE.
                    if (viewModelTransactionDetailsGetValue != null) {
                        viewModelTransactionDetailsTaxAmount = viewModelTransactionDetailsGetValue.getTaxAmount();
                        viewModelTransactionDetailsCardType = viewModelTransactionDetailsGetValue.getCardType();
                        viewModelTransactionDetailsTotalDiscount = viewModelTransactionDetailsGetValue.getTotalDiscount();
                        viewModelTransactionDetailsKrsDiscount = viewModelTransactionDetailsGetValue.getKrsDiscount();
                        viewModelTransactionDetailsPriceCurrencyCode = viewModelTransactionDetailsGetValue.getPriceCurrencyCode();
                        viewModelTransactionDetailsPosDatetimeLocal = viewModelTransactionDetailsGetValue.getPosDatetimeLocal();
                        viewModelTransactionDetailsTotalAmount = viewModelTransactionDetailsGetValue.getTotalAmount();
                        viewModelTransactionDetailsAddress = viewModelTransactionDetailsGetValue.getAddress();
                        viewModelTransactionDetailsP97Discount = viewModelTransactionDetailsGetValue.getP97Discount();
                        viewModelTransactionDetailsMultilineReceiptData = viewModelTransactionDetailsGetValue.getMultilineReceiptData();
                        viewModelTransactionDetailsLastFour = viewModelTransactionDetailsGetValue.getLastFour();
                        viewModelTransactionDetailsOtherDiscount = viewModelTransactionDetailsGetValue.getOtherDiscount();
                        viewModelTransactionDetailsFuelBrand = viewModelTransactionDetailsGetValue.getFuelBrand();
                    }


                        // read viewModel.transactionDetails.getValue().cardType.length()
                        int viewModelTransactionDetailsCardTypeLength = ((viewModelTransactionDetailsCardType) != (null)) ? (viewModelTransactionDetailsCardType.length()) : (0);
                        // Discount rows show only for strictly positive amounts, so a total
                        // discount of 0.0 or below hides the discount container and row 20.
                        boolean totalDiscountPositive = viewModelTransactionDetailsTotalDiscount > 0.0;
                        // safeUnbox turns a null krsDiscount into 0.0, which hides its row. The
                        // text formatting below still receives the original nullable Double.
                        double krsDiscountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransactionDetailsKrsDiscount);
                        // Every amount is formatted with the transaction's own currency code: tax
                        // and total go through formatPrice, and the three discounts plus the total
                        // discount go through formatDiscountPrice.
                        viewModelTransactionDetailsTaxAmountText = com.p97.common.utils.FormatUtilsKt.formatPrice(java.lang.Double.valueOf(viewModelTransactionDetailsTaxAmount), viewModelTransactionDetailsPriceCurrencyCode);
                        viewModelTransactionDetailsKrsDiscountText = com.p97.common.utils.FormatUtilsKt.formatDiscountPrice(viewModelTransactionDetailsKrsDiscount, viewModelTransactionDetailsPriceCurrencyCode);
                        viewModelTransactionDetailsTotalDiscountText = com.p97.common.utils.FormatUtilsKt.formatDiscountPrice(java.lang.Double.valueOf(viewModelTransactionDetailsTotalDiscount), viewModelTransactionDetailsPriceCurrencyCode);
                        viewModelTransactionDetailsTotalAmountText = com.p97.common.utils.FormatUtilsKt.formatPrice(java.lang.Double.valueOf(viewModelTransactionDetailsTotalAmount), viewModelTransactionDetailsPriceCurrencyCode);
                        viewModelTransactionDetailsP97DiscountText = com.p97.common.utils.FormatUtilsKt.formatDiscountPrice(viewModelTransactionDetailsP97Discount, viewModelTransactionDetailsPriceCurrencyCode);
                        double p97DiscountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransactionDetailsP97Discount);
                        // read android.text.TextUtils.isEmpty(viewModel.transactionDetails.getValue().multilineReceiptData)
                        boolean multilineReceiptDataEmpty = android.text.TextUtils.isEmpty(viewModelTransactionDetailsMultilineReceiptData);
                        double otherDiscountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransactionDetailsOtherDiscount);
                        viewModelTransactionDetailsOtherDiscountText = com.p97.common.utils.FormatUtilsKt.formatDiscountPrice(viewModelTransactionDetailsOtherDiscount, viewModelTransactionDetailsPriceCurrencyCode);
                    if((dirtyFlags & 0x32L) != 0) {
                            if(totalDiscountPositive) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                            if(multilineReceiptDataEmpty) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                    }

                        // lastFourEmpty stays false when lastFour is null. Only a non-null empty
                        // string counts as empty here.
                        if (viewModelTransactionDetailsLastFour != null) {
                            // read viewModel.transactionDetails.getValue().lastFour.isEmpty()
                            viewModelTransactionDetailsLastFourEmpty = viewModelTransactionDetailsLastFour.isEmpty();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                            if(viewModelTransactionDetailsLastFourEmpty) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    // 0x4000 records that lastFour is not empty. It is the one
                                    // branch bit read later, to build the suffix.
                                    dirtyFlags |= 0x4000L;
                            }
                    }

                        // A null or empty card type gives length 0. That hides the payment type
                        // title and value and both date views together.
                        boolean cardTypeNotEmpty = viewModelTransactionDetailsCardTypeLength > 0;
                        // read viewModel.transactionDetails.getValue().totalDiscount > 0.0 ? View.VISIBLE : View.GONE
                        totalDiscountViewVISIBLEViewGONE = ((totalDiscountPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // krsDiscount, p97Discount and otherDiscount each decide their own row
                        // independently of the total discount.
                        boolean krsDiscountPositive = krsDiscountUnboxed > 0.0;
                        boolean p97DiscountPositive = p97DiscountUnboxed > 0.0;
                        // read android.text.TextUtils.isEmpty(viewModel.transactionDetails.getValue().multilineReceiptData) ? View.GONE : View.VISIBLE
                        multilineReceiptDataEmptyViewGONEViewVISIBLE = ((multilineReceiptDataEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        boolean otherDiscountPositive = otherDiscountUnboxed > 0.0;
                    if((dirtyFlags & 0x32L) != 0) {
                            if(cardTypeNotEmpty) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                            if(krsDiscountPositive) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                            if(p97DiscountPositive) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                            if(otherDiscountPositive) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                    }


                        // read viewModel.transactionDetails.getValue().cardType.length() > 0 ? View.VISIBLE : View.GONE
                        cardTypeLengthViewVISIBLEViewGONE = ((cardTypeNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.transactionDetails.getValue().getKrsDiscount() > 0.0 ? View.VISIBLE : View.GONE
                        krsDiscountViewVISIBLEViewGONE = ((krsDiscountPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.transactionDetails.getValue().getP97Discount() > 0.0 ? View.VISIBLE : View.GONE
                        p97DiscountViewVISIBLEViewGONE = ((p97DiscountPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.transactionDetails.getValue().getOtherDiscount() > 0.0 ? View.VISIBLE : View.GONE
                        otherDiscountViewVISIBLEViewGONE = ((otherDiscountPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x34 covers a status change, a view model change or a full invalidation. Any
                // status other than SUCCESS or ERROR, including null, hides both the scroll
                // content and the reload row.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus = viewModel.getStatus();
                        }
                        // Slot 2 routes status changes to onChangeViewModelStatus.
                        updateLiveDataRegistration(2, viewModelStatus);


                        if (viewModelStatus != null) {
                            // read viewModel.status.getValue()
                            viewModelStatusGetValue = viewModelStatus.getValue();
                        }


                        // read viewModel.status.getValue() == Status.SUCCESS
                        boolean viewModelStatusGetValueStatusSUCCESS = (viewModelStatusGetValue) == (com.p97.common.data.Status.SUCCESS);
                        // read viewModel.status.getValue() == Status.ERROR
                        boolean viewModelStatusGetValueStatusERROR = (viewModelStatusGetValue) == (com.p97.common.data.Status.ERROR);
                    if((dirtyFlags & 0x34L) != 0) {
                            if(viewModelStatusGetValueStatusSUCCESS) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                            if(viewModelStatusGetValueStatusERROR) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                    }


                        // read viewModel.status.getValue() == Status.SUCCESS ? View.VISIBLE : View.GONE
                        statusSuccessViewVISIBLEViewGONE = ((viewModelStatusGetValueStatusSUCCESS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.status.getValue() == Status.ERROR ? View.VISIBLE : View.GONE
                        statusErrorViewVISIBLEViewGONE = ((viewModelStatusGetValueStatusERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Example: lastFour "1234" sets 0x4000 and gives "...1234".
        if ((dirtyFlags & 0x4000L) != 0) {

                // read "..." + viewModel.transactionDetails.getValue().lastFour
                dotsLastFour = ("..." + viewModelTransactionDetailsLastFour);
        }
        // Example: card type "DEBIT" with lastFour "1234" gives "DEBIT...1234", and with lastFour
        // "" it gives just "DEBIT".
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.transactionDetails.getValue().cardType + (lastFour.isEmpty() ? "" : "..." + lastFour)
                paymentTypeText = viewModelTransactionDetailsCardType + ((viewModelTransactionDetailsLastFourEmpty) ? ("") : (dotsLastFour));
        }

        // One-time setup, run only on a full invalidation such as the first pass after
        // construction. It applies system window insets to the app bar and container, attaches
        // both click listeners, and calls translate on the fixed labels.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.btnReload.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnReload, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.p97DiscountTitle, true);
            this.paperReceiptContainer.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.receipt, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.stationDiscountTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.termsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewPaymentTypeTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTaxTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTotalTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvDiscountTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvKickbackTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvReload, true);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // discountContainer and mboundView20 share the total-discount visibility, so they
            // always show or hide together.
            this.discountContainer.setVisibility(totalDiscountViewVISIBLEViewGONE);
            // The fuel brand string is handed to the brand-image adapter for the logo, with null
            // as its third argument.
            com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter.transactionDetailsBrandImage(this.iVLogo, viewModelTransactionDetailsFuelBrand, null);
            this.mboundView20.setVisibility(totalDiscountViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(krsDiscountViewVISIBLEViewGONE);
            this.mboundView26.setVisibility(otherDiscountViewVISIBLEViewGONE);
            this.offerContainer.setVisibility(p97DiscountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.p97Discount, viewModelTransactionDetailsP97DiscountText);
            // The paper receipt row is hidden when multilineReceiptData is null or empty, so its
            // click cannot be reached without receipt text.
            this.paperReceiptContainer.setVisibility(multilineReceiptDataEmptyViewGONEViewVISIBLE);
            // The whole details object, or null, goes to the line-items adapter for the list.
            com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter.transactionDetailsApplyLineItems(this.rvLineItems, viewModelTransactionDetailsGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationDiscount, viewModelTransactionDetailsOtherDiscountText);
            this.textviewPaymentDateTitle.setVisibility(cardTypeLengthViewVISIBLEViewGONE);
            // The same posDatetimeLocal string feeds two formatter adapters, one for the date view
            // and one for the time view.
            com.p97.uitransactiondetails.bindingadapters.FormatterBindingAdapters.transactionDetailsDateFromString(this.textviewPaymentDateTitle, viewModelTransactionDetailsPosDatetimeLocal);
            this.textviewPaymentDateValue.setVisibility(cardTypeLengthViewVISIBLEViewGONE);
            com.p97.uitransactiondetails.bindingadapters.FormatterBindingAdapters.transactionDetailsTimeFromString(this.textviewPaymentDateValue, viewModelTransactionDetailsPosDatetimeLocal);
            // The payment type text is set even when the row is hidden, so it is ready when the
            // card type later becomes non-empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPaymentType, paymentTypeText);
            this.textviewPaymentType.setVisibility(cardTypeLengthViewVISIBLEViewGONE);
            this.textviewPaymentTypeTitle.setVisibility(cardTypeLengthViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTax, viewModelTransactionDetailsTaxAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTotal, viewModelTransactionDetailsTotalAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountValue, viewModelTransactionDetailsTotalDiscountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKickbackValue, viewModelTransactionDetailsKrsDiscountText);
            // The address object, possibly null, is handed to the address adapter for the
            // nearest-store line.
            com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter.transactionDetailsAddressFull(this.tvNearestStoreAddress, viewModelTransactionDetailsAddress);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // SUCCESS shows the scroll content and ERROR shows the reload row. They never show
            // together, because one status cannot equal both.
            this.llReload.setVisibility(statusErrorViewVISIBLEViewGONE);
            this.scrollviewContent.setVisibility(statusSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // While loading, the receipt row is disabled so it cannot be clicked again mid-load. A
            // null loading value unboxes to false and counts as not loading.
            this.paperReceiptContainer.setEnabled(notViewModelLoading);
            // The progress bar is visible only while loading is true.
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was created with in the constructor: 1 for the
        // reload button, 2 for the paper receipt row.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.p97.uitransactiondetails.details.TransactionDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on the same reference. A reload
                // click before setViewModel is simply ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reload button: asks the view model to load the transaction details again.
                    viewModel.loadTransactionDetails();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.p97.uitransactiondetails.details.TransactionDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A receipt click without a view model is likewise ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Paper receipt row: forwarded to the view model's receipt click handler. It
                    // can only fire while the row is visible and enabled.
                    viewModel.onViewPaperReceiptClick();
                }
                break;
            }
        }
    }
}
