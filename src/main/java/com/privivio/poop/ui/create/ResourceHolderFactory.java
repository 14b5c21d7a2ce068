/*
 * Supplies a new DownloadLiveData on each invoke; its single INSTANCE is what the view model's
 * namesCache is built from.
 */
package com.privivio.poop.ui.create;

import common.lifecycle.DownloadLiveData;

import q.v.b.Function0;
import q.v.c.Lambda;

public final class ResourceHolderFactory extends Lambda implements Function0 {
    public static final ResourceHolderFactory INSTANCE = new ResourceHolderFactory();

    public ResourceHolderFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new DownloadLiveData<>();
    }
}
