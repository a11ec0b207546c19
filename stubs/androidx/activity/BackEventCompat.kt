// Stand-in for androidx.activity.BackEventCompat: a predictive back gesture's progress (0 to 1).
package androidx.activity

class BackEventCompat(val progress: Float)
