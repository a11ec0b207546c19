// Stand-in for androidx.biometric.BiometricPrompt as the app's code uses it: in the GraphQL adapters it is
// Apollo's ObjectAdapter (an object around [wrapped]; [buffered] lets the wrapped adapter rewind).
package androidx.biometric

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.ObjectAdapter

class BiometricPrompt(wrapped: Adapter<*>, buffered: Boolean) : Adapter<Any?> by ObjectAdapter(wrapped as Adapter<Any?>, buffered)
