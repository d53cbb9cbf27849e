/*
 * Shows a web page whose address comes in the "linkUrl" extra. initView reads the extra. initData
 * then configures the WebView and keeps link navigation inside it. It loads the address only when
 * its scheme is http or https; any other address leaves the page blank.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;

public class PublicinterestActivity extends BaseActivity {
    @BindView(R.id.interest_webview)
    WebView interestwebview;
    /**
     * Stays null when the intent has no extras or no "linkUrl" key.
     */
    private String linkUrl;


    @Override
    public int getLayoutContentId() {
        return R.layout.public_interest;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            linkUrl = bundle.getString("linkUrl");
        }
    }

    @Override
    public void initData() {
        WebSettings webSetting = interestwebview.getSettings();
        webSetting.setJavaScriptEnabled(true);  //开启脚本支持
        webSetting.setAllowFileAccess(true); // 设置可以访问文件
        webSetting.setBuiltInZoomControls(true); //设置内置的缩放控件
        webSetting.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSetting.setLoadWithOverviewMode(true);  //缩放至屏幕的大小
        webSetting.setDomStorageEnabled(true);  //设置适应Html5
        webSetting.setDefaultTextEncodingName("UTF-8");  //设置编码格式
        webSetting.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        webSetting.setAllowUniversalAccessFromFileURLs(false); //不允许通过file url加载的Javascript访问任意来源的内容
        webSetting.setSupportZoom(true);   //设置支持缩放
        System.out.println("链接"+linkUrl);
        // Loading the clicked address here and returning true keeps every followed link inside
        // this WebView.
        interestwebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // For example, an address with the scheme "file" or "javascript" is skipped, and nothing
        // is loaded.
        if (isWebUrl(linkUrl)) {
            interestwebview.loadUrl(linkUrl);
        }

    }

    /**
     * Null gives false. Trimming stops leading spaces from hiding the scheme, the scheme is
     * compared without regard to case, and an address with no scheme has a null scheme and gives
     * false.
     */
    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @OnClick(R.id.iv_people_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_people_back:
                finish();
                break;
        }
    }
}
