package com.dratetec.cardinal.core.network

/**
 * The user session that is used to store data throughout the lifecycle of an app.
 * THIS IS NOT AN ACTIVE NETWORK SESSION. ** NO NETWORK CALLS. **
 *
 * In test code, use [sessionDelegate] to have an object other than the singleton [SessionImpl] be
 * delegated to, so the test can do whatever it wants without messing up other tests.
 *
 * @see [SessionInterface] for documentation.
 * @see [sessionDelegate] for delegation
 */
object Session : SessionInterface by (sessionDelegate ?: SessionImpl)
