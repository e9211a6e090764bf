/*
 * Finds the semantics modifier of a layout node and works out which nodes of a semantics tree
 * still show some on-screen area that other nodes do not cover. getAllUncoveredSemanticsNodesToMap
 * seeds a Region with the root's rounded bounds and passes it to collectUncoveredNodes. That
 * function recurses through the tree, clips each node's bounds to the still-uncovered region and
 * records the result. After visiting a node's children it subtracts the node's bounds from the
 * region when hasTraversalProperty holds. Every recursive call shares and changes that Region, so
 * the visiting order decides which node keeps an overlapping area; a second Region is reused as
 * scratch space for each node's bounds.
 */
package app.semantics

import android.graphics.Region
import android.os.Trace
import collection.IntKeyedMap
import collection.IntMaps
import com.google.android.gms.internal.measurement.RectRounding
import geometry.FloatRect
import layout.LayoutCoordinatesUtils
import modifier.ModifierNode
import node.DelegatingModifierNode
import node.InnerCoordinator
import node.LayoutTreeNode
import node.NodeUtils
import node.SemanticsNodeModifier
import unit.PixelRect
import vector.ObjectVector

object SemanticsUtils {

    /**
     * Builds the semantics node of this layout node from the first semantics modifier
     * found in its node chain.
     */
    @JvmStatic
    fun LayoutTreeNode.findSemanticsWrapper(mergingEnabled: Boolean): SemanticsTreeNode {
        val first = nodes.head as ModifierNode
        var semanticsModifier: ModifierNode? = null
        // The search runs only when the head's childKinds has bit 8 set; otherwise
        // semanticsModifier stays null.
        if (first.childKinds and 8 != 0) {
            var head: ModifierNode? = first
            search@ while (head != null) {
                if (head.kinds and 8 != 0) {
                    // Depth-first search through this node's delegates. When exactly one delegate
                    // has kind bit 8, the walk moves straight into it without using the stack.
                    // When two or more do, they are pushed onto a stack created on first need and
                    // popped one at a time by NodeUtils.pop.
                    var current: ModifierNode? = head
                    var stack: ObjectVector<ModifierNode>? = null
                    while (current != null) {
                        if (current is SemanticsNodeModifier) {
                            semanticsModifier = current
                            break@search
                        }
                        if (current.kinds and 8 != 0 && current is DelegatingModifierNode) {
                            var delegate: ModifierNode? = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if (delegate.kinds and 8 != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // With a single match, current already points at that delegate, so the
                            // loop continues without popping.
                            if (count == 1) {
                                continue
                            }
                        }
                        current = NodeUtils.pop(stack)
                    }
                }
                if (head.childKinds and 8 == 0) {
                    break
                }
                head = head.child
            }
        }
        // A layout node without any matching SemanticsNodeModifier makes the !! throw a
        // NullPointerException, so callers must pass nodes that carry one.
        val outerNode = semanticsModifier!!.node
        // Falls back to an empty SemanticsConfig when collapsedSemantics returns null.
        val config = collapsedSemantics() ?: SemanticsConfig()
        return SemanticsTreeNode(outerNode, mergingEnabled, this, config)
    }

    @JvmStatic
    fun getAllUncoveredSemanticsNodesToMap(
        owner: SemanticsTree,
        semanticProperty: (SemanticsTreeNode) -> Boolean
    ): IntKeyedMap {
        // The trace section is closed in the finally block, so the early empty return still ends
        // it.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
        try {
            val root = owner.rootNode()
            val layoutNode = root.layoutNode
            // An unplaced or detached root yields the shared empty map and no traversal takes
            // place.
            if (!layoutNode.isPlaced() || !layoutNode.isAttached()) {
                return IntMaps.empty
            }
            // This Region starts as the root's pixel-rounded bounds and shrinks as nodes are
            // subtracted during the recursion; the second RegionHolder passed below is only
            // scratch space.
            val unaccountedSpace = RegionHolder(0)
            val bounds = RectRounding.roundToPixelRect(root.boundsInRoot())
            (unaccountedSpace.region as Region).set(
                bounds.left,
                bounds.top,
                bounds.right,
                bounds.bottom
            )
            // The map starts with a capacity of 48 and is keyed by semantics id.
            val result = IntKeyedMap(48)
            collectUncoveredNodes(
                unaccountedSpace,
                root,
                result,
                semanticProperty,
                root,
                RegionHolder(0)
            )
            return result
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Collects [currentNode] and its children into [result] when they are not covered by
     * the nodes visited before them.
     *
     * @param unaccountedSpace the area not yet covered by visited nodes
     * @param root the root of the traversed tree
     * @param result the map that receives the collected nodes
     * @param currentLayerSpace holder of the region used for the bounds of the current node
     */
    @JvmStatic
    fun collectUncoveredNodes(
        unaccountedSpace: RegionHolder,
        root: SemanticsTreeNode,
        result: IntKeyedMap,
        semanticsProperty: (SemanticsTreeNode) -> Boolean,
        currentNode: SemanticsTreeNode,
        currentLayerSpace: RegionHolder
    ) {
        val id = root.id
        val layerSpace = currentLayerSpace.region as Region
        val rootNode = currentNode.layoutNode
        val currentId = currentNode.id

        val notAttached = !(rootNode.isPlaced() && rootNode.isAttached())
        val unaccountedRegion = unaccountedSpace.region as Region
        // Because && binds tighter than ||, the node is dropped in two cases: the uncovered region
        // is already empty and this is not the root, or the node is neither placed and attached
        // nor fake.
        if (unaccountedRegion.isEmpty && currentId != id || notAttached && !currentNode.isFake) {
            return
        }
        val boundsNode = currentNode.boundsSemanticsNode()
        // With no bounds node, the bounds are the inner coordinator's touch bounds. A detached
        // bounds node gives empty bounds. Without a minimum-touch-target entry, the bounds are the
        // bounding box within the root found by findRoot; otherwise they are the coordinator's
        // touch bounds.
        val boundsInRoot = if (boundsNode == null) {
            (rootNode.nodes.innerCoordinator as InnerCoordinator).touchBoundsInRoot()
        } else {
            val outerNode = (boundsNode as ModifierNode).node
            val useMinimumTouchTarget =
                currentNode.config.props.get(TouchTargetKeys.useMinimumTouchTarget) != null
            when {
                !outerNode.node.attached -> FloatRect.EMPTY
                !useMinimumTouchTarget -> {
                    val coordinator = NodeUtils.requireCoordinator(outerNode, 8)
                    LayoutCoordinatesUtils.findRoot(coordinator).localBoundingBoxOf(coordinator, true)
                }
                else -> NodeUtils.requireCoordinator(outerNode, 8).touchBoundsInRoot()
            }
        }
        val roundedBounds = RectRounding.roundToPixelRect(boundsInRoot)
        layerSpace.set(
            roundedBounds.left,
            roundedBounds.top,
            roundedBounds.right,
            roundedBounds.bottom
        )

        // The root is stored under key -1 instead of its own id, so lookups for the root use -1.
        val rootId = if (currentId == id) {
            -1
        } else {
            currentId
        }
        // INTERSECT leaves in layerSpace only the part of the node's bounds that is still
        // uncovered, and returns false when that part is empty. A fully covered node is not
        // recursed into, and only a fake node or the root still gets an entry.
        if (!layerSpace.op(unaccountedRegion, Region.Op.INTERSECT)) {
            // A fake node gets its parent's bounds in root when the parent is placed, and
            // FallbackBounds otherwise, because its own clipped region is empty.
            if (currentNode.isFake) {
                val parent = currentNode.parent()
                val parentLayoutNode = parent?.layoutNode
                val coordinates = if (parent != null && parentLayoutNode != null && parentLayoutNode.isPlaced()) {
                    parent.boundsInRoot()
                } else {
                    FallbackBounds
                }
                val bounds = RectRounding.roundToPixelRect(coordinates)
                result.put(
                    rootId,
                    NodeWithBounds(currentNode, bounds)
                )
            } else if (rootId == -1) {
                // For the root, the bounds of the now-empty region are what gets stored.
                val rememberedBounds = layerSpace.bounds
                val bounds = PixelRect(
                    rememberedBounds.left,
                    rememberedBounds.top,
                    rememberedBounds.right,
                    rememberedBounds.bottom
                )
                result.put(
                    rootId,
                    NodeWithBounds(currentNode, bounds)
                )
            }
            return
        }

        // The stored bounds are the clipped visible part: a node at (0,0,100,100) with only
        // (0,50,100,100) uncovered is recorded as (0,50,100,100). They are read before the
        // recursion, because the children overwrite the shared layerSpace.
        val rememberedBounds = layerSpace.bounds
        val bounds = PixelRect(
            rememberedBounds.left,
            rememberedBounds.top,
            rememberedBounds.right,
            rememberedBounds.bottom
        )

        result.put(
            rootId,
            NodeWithBounds(currentNode, bounds)
        )

        val semanticsChildren = SemanticsTreeNode.childrenOf(4, currentNode)
        // Children are visited last to first, so a later child claims any overlapping area before
        // its earlier siblings are clipped against it.
        for (i in semanticsChildren.size - 1 downTo 0) {
            val child = semanticsChildren[i] as SemanticsTreeNode
            // A child for which semanticsProperty returns true is skipped together with its whole
            // subtree.
            val skipRoot = semanticsProperty.invoke(child)
            if (!skipRoot) {
                collectUncoveredNodes(
                    unaccountedSpace,
                    root,
                    result,
                    semanticsProperty,
                    child,
                    currentLayerSpace
                )
            }
        }

        // The full rounded bounds, not the clipped ones, are subtracted only after the children
        // have run. A node therefore never clips its own descendants, only the nodes visited after
        // it.
        if (currentNode.hasTraversalProperty()) {
            unaccountedRegion.op(
                roundedBounds.left,
                roundedBounds.top,
                roundedBounds.right,
                roundedBounds.bottom,
                Region.Op.DIFFERENCE
            )
        }
    }

    /**
     * Returns the value stored for [key] in this configuration, or null.
     */
    @JvmStatic
    fun SemanticsConfig.getConfigValueOrNull(key: SemanticsKey): Any? = props.get(key)

    /**
     * Whether the node is transparent or carries one of the keys that hide it.
     */
    @JvmStatic
    fun SemanticsTreeNode.shouldSkipSubtree(): Boolean {
        val nodeCoordinates = boundsCoordinator()
        val semanticsConfiguration = config
        return nodeCoordinates?.isTransparent() == true ||
            semanticsConfiguration.props.containsKey(VisibilityKeys.hidden) ||
            semanticsConfiguration.props.containsKey(VisibilityKeys.invisible)
    }

    @JvmStatic
    fun SemanticsTreeNode.hasTraversalProperty(): Boolean {
        // Hidden, invisible or transparent nodes never count, even when their configuration merges
        // descendants.
        if (shouldSkipSubtree()) {
            return false
        }
        val semanticsConfiguration = config
        if (semanticsConfiguration.mergesDescendants) {
            return true
        }
        // Walks the occupied slots of the property store looking for a relevant key.
        val hMap = semanticsConfiguration.props
        val keyArray = hMap.keys
        val valueArray = hMap.values
        val metadataArray = hMap.metadata
        // Each metadata word covers eight slots, and a slot's index is i * 8 + j; the walk stops
        // at lastIndex, which is two below the word count.
        val lastIndex = metadataArray.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadataArray[i]
                if (slot.inv() shl 7 and slot and -9187201950435737472L != -9187201950435737472L) {
                    // This is 8 for every word before lastIndex and 7 at lastIndex: for i ==
                    // lastIndex, (0).inv() is -1, and its unsigned shift by 31 gives 1.
                    val slotOffset = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotOffset) {
                        val byteValue = slot and 0xFFL
                        // Bytes below 128 mark occupied slots, and each shift by 8 moves on to the
                        // next slot's byte.
                        if (byteValue < 128L) {
                            val index = (i shl 3) + j
                            val key = keyArray[index] as SemanticsKey
                            val value = valueArray[index]
                            if (key.accessibilityRelevant) {
                                return true
                            }
                        }
                        slot = slot shr 8
                    }
                    // Only the word at lastIndex yields a count other than 8, so reaching it
                    // without a relevant key ends the search with false.
                    if (slotOffset != 8) {
                        return false
                    }
                }

                if (i != lastIndex) {
                    i++
                } else {
                    return false
                }
            }
        }
        // A metadata array too short to give a non-negative lastIndex holds no keys, so the result
        // is false.
        return false
    }

    /**
     * Gives a default bounds for semantics nodes for which
     * bounds cannot be calculated normally.
     */
    @JvmField
    val FallbackBounds = FloatRect(0f, 0f, 10f, 10f)
}
