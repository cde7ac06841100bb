/*
 * Singleton that keeps both default trees from TimberConfigIfc without overriding either.
 */
package com.dratetec.mobile.client.config

object TimberConfig : TimberConfigIfc
