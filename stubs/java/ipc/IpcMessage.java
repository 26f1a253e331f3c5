// Stand-in for a Firebase Messaging IPC message (not served), named by the push-messaging branch
// of app/callbacks/MultiCallbackHandler.java; the field it reads.
package ipc;

public abstract class IpcMessage {
    public Object payload;
}
