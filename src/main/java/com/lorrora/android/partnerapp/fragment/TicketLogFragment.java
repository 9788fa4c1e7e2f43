/*
 * Ticket-check tab page that adds a log icon to its title bar; tapping it opens the ticket log
 * URL, tab index 0, in a separate WebViewActivity.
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

public class TicketLogFragment extends WebFragment {
    public static TicketLogFragment newInstance(String url, String title) {
        TicketLogFragment twf = new TicketLogFragment();
        twf.title = title;
        Bundle args = new Bundle();
        args.putString("url", url);
        twf.setArguments(args);
        return twf;
    }

    @Override
    public int getIcon() {
        return R.drawable.tab_ticketlog;
    }

    /**
     * Started with startActivity, so no 20006 result comes back and the tab is not reloaded on
     * return, unlike links opened through openPage.
     */
    protected void openTicketLog() {
        Bundle args = new Bundle();
        args.putString("url", UrlConfig.ticketLogUrl());
        Intent it = new Intent(this.getActivity(), WebViewActivity.class);
        it.putExtras(args);
        this.getActivity().startActivity(it);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Set after super.onCreateView, which is where titleLayout is assigned.
        titleLayout.setRightVisibility(View.VISIBLE);
        titleLayout.setRightIcon(R.drawable.title_icon_log);
        titleLayout.setRightClickListener(new TicketLogClickListener(this));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result straight to the base handler; nothing extra is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
