/*
 * Shows a bundled privacy policy page in a web view. It inflates the screen's binding, applies
 * window insets to the root, sets the content view, wires the back button and loads a local asset
 * HTML file.
 */
package multimedia.custom.keyboard.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.PrivacyPolicyBinding;
import app.callbacks.ActivityActionListener;

public final class PrivacyPolicyActivity extends BaseActivity {

    public PrivacyPolicyBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any of its views are read below.
        binding = PrivacyPolicyBinding.inflate(getLayoutInflater());

        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
        X5.i.e("main", constraintLayout);
        BaseActivity.applyWindowInsets(this, constraintLayout);

        setContentView((ConstraintLayout) binding.rootView);

        ((AppCompatImageView) binding.backButton).setOnClickListener(new ActivityActionListener(6, this));

        ((WebView) binding.webView).loadUrl("file:///android_asset/privacypolicy.html");

    }
}
