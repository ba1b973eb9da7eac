/*
 * Wraps onDismiss as a function object for the cancel button.
 */
package tech.jalrolin.m3x.time

internal class DismissAction(private val onDismiss: () -> Unit)
    : () -> Unit {
    override operator fun invoke() = onDismiss()
}
