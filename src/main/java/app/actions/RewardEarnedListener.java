package app.actions;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ii;

import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;

public final class RewardEarnedListener implements s2.m_2 {

    public final int variant;
    public final X5.o_2 holder;

    public RewardEarnedListener(X5.o_2 rewardEarned, int variant) {
        this.variant = variant;
        this.holder = rewardEarned;
    }

    @Override
    public final void b(t1.d_2 rewardItem) {
        X5.o_2 rewardEarned = this.holder;
        switch (this.variant) {
            case 0: {
                int stable = KeyboardBackgroundActivity.$stable;
                rewardEarned.u = true;
                return;
            }
            default: {
                int stable = ViewKeyboardThemeActivity.$stable;
                rewardEarned.u = true;
                Ii reward = (Ii) rewardItem.v;
                if (reward != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        reward.c();
                    } catch (RemoteException e) {
                        D2.l_2.h("Could not forward getAmount to RewardItem", e);
                    }
                }
                String type = null;
                if (reward != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        type = reward.d();
                    } catch (RemoteException e) {
                        D2.l_2.h("Could not forward getType to RewardItem", e);
                    }
                }
                X5.i.e("getType(...)", type);
                return;
            }
        }
    }
}
