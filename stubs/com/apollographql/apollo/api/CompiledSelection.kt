// Stand-in for Apollo's compiled-selection family (apollo-api CompiledGraphQL.kt) in the shapes the
// app's selection files call: CompiledField with or without its alias, arguments without their
// names, and one constructor per type kind. Each class stores what it is given.
package com.apollographql.apollo.api

sealed class CompiledSelection

class CompiledField(
    @JvmField val name: String,
    @JvmField val type: CompiledType,
    @JvmField val alias: String?,
    @JvmField val condition: List<*>,
    @JvmField val arguments: List<*>,
    @JvmField val selections: List<*>,
) : CompiledSelection() {
    constructor(name: String, type: CompiledType, condition: List<*>, arguments: List<*>, selections: List<*>) :
        this(name, type, null, condition, arguments, selections)

    /** The key this field has in the response: its alias, else its name. */
    val responseName: String get() = alias ?: name
}

class CompiledFragment(
    @JvmField val typeCondition: String,
    @JvmField val possibleTypes: Set<*>,
    @JvmField val condition: List<*>,
    @JvmField val selections: List<*>,
) : CompiledSelection()

/** An argument given without its name and value; [classId] 7 marks a variable reference. */
class CompiledArgument(@JvmField val classId: Byte)

sealed class CompiledType

class ObjectType(@JvmField val name: String) : CompiledType()

class EnumType(@JvmField val name: String) : CompiledType()

class ScalarType(@JvmField val name: String) : CompiledType()

/** A list of [ofType]; the no-argument form is a list type given without its element type. */
class CompiledListType(@JvmField val ofType: CompiledType?) : CompiledType() {
    constructor() : this(null)
}

class CompiledNotNullType(@JvmField val ofType: CompiledType) : CompiledType()
