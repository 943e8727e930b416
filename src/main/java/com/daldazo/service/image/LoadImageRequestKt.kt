package com.daldazo.service.image

import android.widget.ImageView
import coil.Coil

suspend fun ImageView.load(
    url: String?,
    init: LoadImageRequest.() -> Unit = {},
) {
    // init runs on a fresh request before the builder is made, so its settings apply to this load
    // only.
    val req = LoadImageRequest().also(init)

    // Without a URL the placeholder itself is loaded as the data
    Coil.imageLoader(context).execute(
        req
            .toLoadRequestBuilder(context)
            .data(url ?: req.placeholder)
            .target(this)
            .build()
    )
}
