/*
 * Click handler that forwards any click to ProductFragment.openCreateProduct, without checking
 * which view was clicked.
 */
package com.lorrora.android.partnerapp.fragment;

import android.view.View;

class CreateProductClickListener implements View.OnClickListener {
    final ProductFragment fragment;

    CreateProductClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openCreateProduct();
    }
}
