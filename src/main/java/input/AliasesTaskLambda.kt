package input

/** TaskLambda kind 11's node: a modifier node that reads composition locals. */
typealias InputNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
