package com.p97.ui.base.compose.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter

/** An image loaded from [url]; [placeHolder] shows while it loads, when it fails and when there is no url. */
@Composable
fun LoadImageFromUrl(modifier: Modifier = Modifier, url: String?, @DrawableRes placeHolder: Int) {
    val placeHolderPainter = painterResource(id = placeHolder)
    Image(
        painter = if (url.isNullOrBlank()) {
            placeHolderPainter
        } else {
            rememberAsyncImagePainter(model = url, placeholder = placeHolderPainter, error = placeHolderPainter)
        },
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}
