/*
 * Order tab page: newInstance stores the title and puts the page URL under the url argument, which
 * WebFragment.onCreateView reads into currentUrl.
 */
package com.lorrora.android.partnerapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrora.android.partnerapp.R;

public class OrderFragment extends WebFragment {
    public static OrderFragment newInstance(String url, String title) {
        OrderFragment f = new OrderFragment();
        f.title = title;
        Bundle args = new Bundle();
        args.putString("url", url);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getIcon() {
        return R.drawable.tab_order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Set after super.onCreateView, which assigns titleLayout; the right slot becomes a text
        // refresh button, and RefreshClickListener reloads through onPageSelected.
        titleLayout.setRightVisibility(View.VISIBLE);
        titleLayout.setRightText("刷新");
        titleLayout.setRightClickListener(new RefreshClickListener(this));
        return v;
    }
}
