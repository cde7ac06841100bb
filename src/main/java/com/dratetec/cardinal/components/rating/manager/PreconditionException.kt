/*
 * Thrown inside RatingManager's check to abort the chain when a precondition emits false.
 */
package com.dratetec.cardinal.components.rating.manager

class PreconditionException : RuntimeException()
