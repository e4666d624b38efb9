/*
 * Builds a WebView as the fragment's whole view, configured from the host activity's intent: the
 * "url" extra is loaded, and the "user" and "password" extras go to its client.
 */
package com.POWER77.ui.sub_menu2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.webview.ExternalLinkWebViewClient;

public class menu29Fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = getActivity().getIntent();
        WebView web = new WebView(getContext());
        // Passes 0 when this is a menu30Fragment instance and 1 otherwise; that is the only
        // difference between the two fragments.
        web.setWebViewClient(new ExternalLinkWebViewClient(intent.getStringExtra("user"),
                intent.getStringExtra("password"), this, this instanceof menu30Fragment ? 0 : 1));
        web.loadUrl(intent.getStringExtra("url"));
        return web;
    }
}
