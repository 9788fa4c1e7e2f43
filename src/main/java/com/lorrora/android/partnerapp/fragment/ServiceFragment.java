/*
 * Service tab page whose links open in a new WebViewActivity with a slide-in transition. openPage
 * is overridden to use startActivity instead of startActivityForResult, so returning from such a
 * page sends no 20006 result and HomeFragment does not reload this tab. onCreateView adds nothing
 * to the base layout.
 */
package com.lorrora.android.partnerapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrora.android.partnerapp.R;
import com.lorrora.android.partnerapp.WebViewActivity;

public class ServiceFragment extends WebFragment {
    public static ServiceFragment newInstance(String url, String title) {
        ServiceFragment f = new ServiceFragment();
        f.title = title;
        Bundle args = new Bundle();
        args.putString("url", url);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getIcon() {
        return R.drawable.tab_service;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        return v;
    }

    @Override
    protected void openPage(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        Intent it = new Intent(this.getActivity(), WebViewActivity.class);
        it.putExtras(args);
        this.getActivity().startActivity(it);
        // Called after startActivity so that the transition applies to the activity that was just
        // started.
        this.getActivity().overridePendingTransition(
                R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
