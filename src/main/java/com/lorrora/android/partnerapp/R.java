package com.lorrora.android.partnerapp;

public final class R {
}
