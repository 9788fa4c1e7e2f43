/*
 * Click handler that reloads the OrderFragment through onPageSelected, which hides its web view
 * until the page finishes loading.
 */
package com.lorrora.android.partnerapp.fragment;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final OrderFragment fragment;

    RefreshClickListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onPageSelected();
    }
}
