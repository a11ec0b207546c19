// Stand-in for androidx.glance.appwidget.action.actionStartActivity: starts the activity of the
// intent in a new task, as the host does through the widget's pending intent.
package androidx.glance.appwidget.action

import android.content.Intent
import androidx.glance.action.Action

fun actionStartActivity(intent: Intent) = Action { it.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
