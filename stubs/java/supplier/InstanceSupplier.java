// Stand-in for an internal interface of Firebase components (not served: a provider of an
// instance), named by the provider branch of app/notification/NotificationParams.java.
package supplier;

public interface InstanceSupplier {
    Object get();
}
