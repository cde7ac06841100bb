/*
 * Marks a fragment lifecycle observer as a behavior the interpreter can run.
 */
package com.dratetec.cardinal.base.fragment

interface FragmentBehavior: BaseFragmentLifecycleObserver
