// Stand-in for an internal class of a Firebase SDK (request data; not served), named by a merged
// library branch of support/KeyboardTask.java.
package requests;

public abstract class RequestData {
}
