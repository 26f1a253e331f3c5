package multimedia.custom.keyboard.activity;

import android.os.Bundle;
import android.webkit.WebView;

import multimedia.custom.keyboard.R;

/** Shows the terms of use page bundled in the app assets, with a back button. */
public final class TermsOfUseActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_use);
        applyWindowInsets(this, findViewById(R.id.main));
        findViewById(R.id.backButton).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        ((WebView) findViewById(R.id.webView)).loadUrl("file:///android_asset/termsofuse.html");
    }
}
