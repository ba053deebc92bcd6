/*
 * Declares an empty class with no fields or behaviour.
 */
package com.brarafen.oullq.bean

class HotSetUpToFront
