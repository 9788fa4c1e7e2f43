/*
 * Product tab page that puts a plus icon in its title bar; tapping it opens the create-product
 * URL, tab index 2, in a separate WebViewActivity. Other links still go through WebFragment's
 * openPage.
 */
package com.lorrora.android.partnerapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrora.android.partnerapp.R;
import com.lorrora.android.partnerapp.WebViewActivity;
import com.lorrora.android.partnerapp.config.UrlConfig;

public class ProductFragment extends WebFragment {
    public static ProductFragment newInstance(String url, String title) {
        ProductFragment f = new ProductFragment();
        f.title = title;
        Bundle args = new Bundle();
        args.putString("url", url);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getIcon() {
        return R.drawable.tab_product;
    }

    /**
     * Started with startActivity rather than openPage's startActivityForResult, so no 20006 result
     * comes back and the product tab is not reloaded on return.
     */
    protected void openCreateProduct() {
        Bundle args = new Bundle();
        args.putString("url", UrlConfig.createProductUrl());
        Intent it = new Intent(this.getActivity(), WebViewActivity.class);
        it.putExtras(args);
        this.getActivity().startActivity(it);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView, which is where titleLayout is assigned.
        titleLayout.setRightVisibility(View.VISIBLE);
        titleLayout.setRightIcon(R.drawable.title_icon_add);
        titleLayout.setRightClickListener(new CreateProductClickListener(this));
        return v;
    }

    @Override
    public void onClick(View v) {
    }
}
