/*
 * Loads one of two fixed web pages into this fragment's WebView, chosen by the static
 * MainActivity.urlSource flag: "FB" picks url and any other value picks policy_url. A toast
 * reports whether a network is available, but the page is requested either way. The nested client
 * handles link navigation so pages open in the same view.
 */
package com.Elretra.chive.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Elretra.chive.Helper;
import com.Elretra.chive.R;
import com.Elretra.chive.activities.MainActivity;

public class Facebook extends Fragment {
    String url = "https://www.Facebook.com/example-page-000000000000000/";
    String policy_url = "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.facebook, container, false);

        // The check only decides which message to show; the load below runs in both cases.
        if (!Helper.isNetworkAvailable(getContext())) Helper.showToast(getContext(), "No Internet connection");
        else Helper.showToast(getContext(), "Loading url.... please wait..");

        WebView browser = view.findViewById(R.id.facebook);
        browser.setWebViewClient(new MyBrowser());

        // JavaScript is off by default in a WebView, so it is switched on before the first load.
        browser.getSettings().setJavaScriptEnabled(true);
        // equals is called on urlSource, so the flag must already be non-null when this view is
        // created.
        if(MainActivity.urlSource.equals("FB")) browser.loadUrl(url);
        else browser.loadUrl(policy_url);

        return view;
    }


    // keeps followed links inside the WebView
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // Returning true after loading it here stops the WebView from passing the link on to
            // another app.
            return true;
        }
    }
}
