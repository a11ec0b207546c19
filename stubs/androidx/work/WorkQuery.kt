// Stand-in for the R8-merged androidx.work.WorkQuery, here window's FoldingFeatureObserver: `states`
// holds its folding-feature change listener.
package androidx.work

class WorkQuery(@JvmField var states: Any?)
