// Stand-in for the R8-merged androidx.biometric.BiometricPrompt: in the GraphQL adapters it is
// Apollo's ObjectAdapter (an object around [wrapped]; [buffered] lets the wrapped adapter rewind).
package androidx.biometric

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.ObjectAdapter

class BiometricPrompt(wrapped: Adapter<*>, buffered: Boolean) : Adapter<Any?> by ObjectAdapter(wrapped as Adapter<Any?>, buffered)
