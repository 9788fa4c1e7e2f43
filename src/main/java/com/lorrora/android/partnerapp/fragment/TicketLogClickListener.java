/*
 * Click handler that makes TicketLogFragment open the ticket log page, whichever view was clicked.
 */
package com.lorrora.android.partnerapp.fragment;

import android.view.View;

class TicketLogClickListener implements View.OnClickListener {
    final TicketLogFragment fragment;

    TicketLogClickListener(TicketLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openTicketLog();
    }
}
