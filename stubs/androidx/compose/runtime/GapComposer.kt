// Stand-in for androidx.compose.runtime.GapComposer, the one Composer implementation: groups hold
// remembered slots by call position, restart groups keep their restart lambda so that a
// recomposition re-runs it, composition locals are provided and consumed, and what the
// composables emit is kept as a tree of Nodes.
package androidx.compose.runtime

class GapComposer : Composer {
    internal class Group(val key: Int) {
        val slots = ArrayList<Any?>()
        val children = ArrayList<Group>()
        var scope: RestartScope? = null
        var node: Node? = null
    }

    private class Frame(val group: Group) {
        var slot = 0
        var child = 0
    }

    @JvmField var compositeKeyHashCode: Long = 0L
    @JvmField var inserting: Boolean = true

    /** What the composition shows. */
    val root = Node("root")

    private val rootGroup = Group(0)
    private val frames = ArrayList<Frame>()
    private val parents = ArrayList<Node>()
    private val scopes = ArrayList<RestartScope>()
    private var locals: Map<CompositionLocal<*>, Any?> = emptyMap()
    private val localStack = ArrayList<Map<CompositionLocal<*>, Any?>>()
    internal val invalid = LinkedHashSet<RestartScope>()

    private fun <T> composing(block: () -> T): T {
        val previous = current
        current = this
        try {
            return block()
        } finally {
            current = previous
        }
    }

    /** Composes [content] as the root of this composition and returns what it shows. */
    fun setContent(content: (Composer, Int) -> Unit): Node = composing {
        root.children.clear()
        rootGroup.children.clear()
        frames.clear(); frames.add(Frame(rootGroup))
        parents.clear(); parents.add(root)
        composeRoot(content)
        frames.clear()
        root
    }

    private fun composeRoot(content: (Composer, Int) -> Unit) {
        startRestartGroup(0)
        content(this, 0)
        endRestartGroup()?.updateScope { _, _ -> composeRoot(content) }
    }

    /** Re-runs the restart lambdas of the scopes whose state changed, outermost first. */
    fun recompose(): Node = composing {
        while (invalid.isNotEmpty()) {
            val scope = invalid.minByOrNull { it.depth }!!
            invalid.remove(scope)
            scope.rerun()
        }
        root
    }

    internal fun rerun(scope: RestartScope) {
        val block = scope.block ?: return
        val parent = scope.parentNode
        val index = parent.children.indexOfFirst { n -> scope.nodes.any { it === n } }
            .let { if (it < 0) scope.start.coerceAtMost(parent.children.size) else it }
        // Outer scopes that emit straight under the same node hold these nodes too: they take the new ones in their place.
        val outer = generateSequence(scope.parent) { it.parent }.filter { it.parentNode === parent }
            .associateWith { s -> parent.children.indexOfFirst { it === s.nodes.firstOrNull() }.let { if (it < 0) index else it } }
        val before = parent.children.size
        parent.children.removeAll { n -> scope.nodes.any { it === n } }
        // The scope composes its nodes again at its place among its siblings.
        val after = parent.children.subList(index, parent.children.size)
        val tail = after.toList()
        after.clear()
        frames.clear(); frames.add(Frame(scope.parentGroup).also { it.child = scope.parentGroup.children.indexOf(scope.group) })
        parents.clear(); parents.add(parent)
        scopes.clear(); scope.parent?.let { scopes.add(it) }
        locals = scope.locals
        block(this, 1)
        frames.clear()
        scope.nodes = parent.children.subList(index, parent.children.size).toList()
        parent.children.addAll(tail)
        outer.forEach { (s, at) -> s.nodes = parent.children.subList(at, at + s.nodes.size + parent.children.size - before).toList() }
        // Scopes opened under the re-run one were composed again with it.
        invalid.removeAll { s -> generateSequence(s.parent) { it.parent }.any { it === scope } }
    }

    // Groups and slots

    private fun frame() = frames.last()

    private fun openGroup(key: Int): Group {
        val f = frame()
        val existing = f.group.children.getOrNull(f.child)
        val group = when {
            existing != null && existing.key == key -> existing
            existing != null -> Group(key).also { f.group.children[f.child] = it }
            else -> Group(key).also { f.group.children.add(it) }
        }
        f.child++
        frames.add(Frame(group))
        return group
    }

    private fun closeGroup() {
        val f = frames.removeAt(frames.size - 1)
        while (f.group.slots.size > f.slot) f.group.slots.removeAt(f.group.slots.size - 1)
        while (f.group.children.size > f.child) f.group.children.removeAt(f.group.children.size - 1)
    }

    fun startReplaceGroup(key: Int) {
        openGroup(key)
    }

    fun end(isNode: Boolean) {
        if (isNode) parents.removeAt(parents.size - 1)
        closeGroup()
    }

    /** Opens the group of a layout node; [inserting] tells whether it has no node yet. */
    fun startReusableNode() {
        inserting = openGroup(NODE_KEY).node == null
    }

    fun createNode(factory: Function0<*>) {
        frame().group.node = factory() as Node
        useNode()
    }

    /** Emits the group's node again, emptied, and makes it the parent of what follows until end(true). */
    fun useNode() {
        val node = frame().group.node!!
        node.props.clear(); node.children.clear(); node.onClick = null; node.onLongClick = null
        emit(node)
        parents.add(node)
    }

    /** The node that the node group being composed holds. */
    val currentNode: Node get() = parents.last()

    fun startRestartGroup(key: Int): Composer {
        val parentGroup = frame().group
        val group = openGroup(key)
        val parentNode = parents.last()
        val scope = group.scope ?: RestartScope(this, group, parentGroup, parentNode).also { group.scope = it }
        scope.parentNode = parentNode
        scope.parent = scopes.lastOrNull()
        scope.locals = locals
        scope.start = parentNode.children.size
        scopes.add(scope)
        return this
    }

    fun endRestartGroup(): ScopeUpdateScope? {
        val scope = scopes.removeAt(scopes.size - 1)
        scope.nodes = scope.parentNode.children.subList(scope.start, scope.parentNode.children.size).toList()
        closeGroup()
        return scope
    }

    internal fun currentScope(): RestartScope? = scopes.lastOrNull()

    fun rememberedValue(): Any? {
        val f = frame()
        val slots = f.group.slots
        if (f.slot >= slots.size) slots.add(Composer.Companion.Empty)
        inserting = slots[f.slot] === Composer.Companion.Empty
        return slots[f.slot++]
    }

    fun updateRememberedValue(value: Any?) {
        val f = frame()
        f.group.slots[f.slot - 1] = value
    }

    override fun changed(value: Any?): Boolean {
        val previous = rememberedValue()
        if (previous !== Composer.Companion.Empty && previous == value) return false
        updateRememberedValue(value)
        return true
    }

    override fun changedInstance(value: Any?): Boolean {
        val previous = rememberedValue()
        if (previous === value) return false
        updateRememberedValue(value)
        return true
    }

    /** This composer always composes a body again, so it never skips. */
    override fun shouldExecute(executeFlag: Int, parametersChanged: Boolean): Boolean = true

    override fun skipToGroupEnd() {}

    // Composition locals

    fun currentCompositionLocalScope() = androidx.compose.runtime.internal.PersistentCompositionLocalHashMap(locals)

    fun consume(local: CompositionLocal<*>): Any? =
        if (locals.containsKey(local)) locals[local] else local.defaultValue()

    internal fun startProvider(value: ProvidedValue<*>) {
        localStack.add(locals)
        locals = locals + (value.local to value.value)
    }

    internal fun endProvider() {
        locals = localStack.removeAt(localStack.size - 1)
    }

    // Nodes

    /** Appends [node] where the composition is, and composes [content] as its children. */
    fun emit(node: Node, content: (() -> Unit)? = null): Node {
        parents.last().children.add(node)
        if (content != null) {
            parents.add(node)
            try {
                content()
            } finally {
                parents.removeAt(parents.size - 1)
            }
        }
        return node
    }

    companion object {
        private const val NODE_KEY = 125

        /** The composer that is composing now, for source-level composables that get none. */
        @JvmStatic
        var current: GapComposer? = null
            internal set
    }
}

class RestartScope internal constructor(
    private val composer: GapComposer,
    internal val group: GapComposer.Group,
    internal val parentGroup: GapComposer.Group,
    internal var parentNode: Node,
) : ScopeUpdateScope {
    internal var block: ((Composer, Int) -> Any?)? = null
    internal var parent: RestartScope? = null
    internal var locals: Map<CompositionLocal<*>, Any?> = emptyMap()
    internal var start = 0
    internal var nodes: List<Node> = emptyList()
    internal val depth: Int get() = generateSequence(parent) { it.parent }.count()

    override fun updateScope(block: (Composer, Int) -> Any?) {
        this.block = block
    }

    fun invalidate() {
        composer.invalid.add(this)
    }

    internal fun rerun() = composer.rerun(this)
}

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Any?)
}
