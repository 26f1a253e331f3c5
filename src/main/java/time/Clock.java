package time;

/** The name the measurement branch of NotificationParams uses for gms basement's Clock; it is that interface. */
public interface Clock extends com.google.android.gms.common.util.Clock {
}
