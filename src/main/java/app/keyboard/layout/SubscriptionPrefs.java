package app.keyboard.layout;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.nativecache.ThemeUtils;

/**
 * Centraliza o acesso à chave de assinatura no SharedPreferences.
 */
public final class SubscriptionPrefs
{
	public final SharedPreferences prefs;

	public SubscriptionPrefs(Context context) {
		this.prefs = ThemeUtils.getPremiumPrefs(context);
	}

	/** Retorna o estado atual da assinatura. */
	public final boolean isSubscriptionActive() {
		// A missing key reads as an inactive subscription.
		return prefs.getBoolean("subIsActive", false);
	}

	/** Salva o estado da assinatura. */
	public final void setSubscriptionActive(boolean active) {
		// apply writes in the background, but the new value can be read at once.
		prefs.edit().putBoolean("subIsActive", active).apply();
	}

	/** Records that the store has been asked for the user's purchases. */
	public final void setPurchaseChecked(boolean checked) {
		prefs.edit().putBoolean("purchaseChecked", checked).apply();
	}
}
