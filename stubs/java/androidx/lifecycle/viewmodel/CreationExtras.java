// Stand-in for lifecycle-viewmodel 2.5's CreationExtras, which the lifecycle 2.3.1 on the class
// path lacks: the type that app/holder/TaggedHolder.kt's view-model kind carries. Called members only.
package androidx.lifecycle.viewmodel;

public abstract class CreationExtras {
}
