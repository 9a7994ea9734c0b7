/*
 * A shared no-op Runnable, serving as an initial placeholder value.
 */
package com.cyrebex.main.company.view

object EmptyRunnable : Runnable {
    override fun run() {

    }
}
