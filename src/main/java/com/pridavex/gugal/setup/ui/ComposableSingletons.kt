/*
 * Holds two reusable composable lambdas, created once in a singleton object, that each draw a
 * filled back-arrow icon labelled "Go back" for screen readers. Each lambda checks the changed
 * flags and the composer before drawing, so a recomposition with unchanged input skips the whole
 * group. It brackets the icon call with trace start and end events only while a trace is running.
 */
package com.pridavex.gugal.setup.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object `ComposableSingletons$SetupLayoutKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      422_613_882, false) { composer: Composer, changed: Int ->
    // Skip the group when nothing changed and the composer allows skipping
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        // The same key given to composableLambdaInstance is reused here, so the trace section
        // matches this lambda.
        traceEventStart(422_613_882, changed, -1, "com.pridavex.gugal.setup.ui.ComposableSingletons\$SetupLayoutKt.lambda-1.<anonymous> (SetupLayout.kt:54)")
      }
      Icon(Icons.Filled.ArrowBack, "Go back", null as Modifier?, Color(0UL), composer, 48, 12)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Moves the composer past this group's stored content without redrawing the icon.
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Draws the same icon as lambda_1 but has its own key and trace label.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1_455_281_698, false) { composer: Composer, changed: Int ->
    // Skip the group when nothing changed and the composer allows skipping
    if (changed and 0b1011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1_455_281_698, changed, -1, "com.pridavex.gugal.setup.ui.ComposableSingletons\$SetupLayoutKt.lambda-2.<anonymous> (SetupLayout.kt:91)")
      }
      Icon(Icons.Filled.ArrowBack, "Go back", null as Modifier?, Color(0UL), composer, 48, 12)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
