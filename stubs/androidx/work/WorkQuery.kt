// Stand-in for androidx.work.WorkQuery as the app's code uses it: window's FoldingFeatureObserver,
// whose `states` holds its folding-feature change listener.
package androidx.work

class WorkQuery(@JvmField var states: Any?)
