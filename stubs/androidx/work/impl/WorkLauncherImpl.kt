// Stand-in for androidx.work.impl.WorkLauncherImpl: the launcher holding the processor that work runs
// with (for the app's migrations, their MigrationContext).
package androidx.work.impl

class WorkLauncherImpl(val processor: Any)
