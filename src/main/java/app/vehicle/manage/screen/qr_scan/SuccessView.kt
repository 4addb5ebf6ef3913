/*
 * Draws the closing screen of the print request and the result icon it uses. SuccessView places a
 * centred message column and a bottom-aligned button in one Box. It sends both the system back
 * gesture and the button to the same callback. SuccessAnimation stands alone: it flips a
 * remembered flag after its first composition, and a spring carries the icon's scale from 0 to 1.
 */
package app.vehicle.manage.screen.qr_scan

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.vehicle.manage.screen.qr_scan.ui.components.MyButton

/**
 * The thank-you screen after a print request. Done and Back both leave through
 * navigateToHomeScreen, so the paid form cannot be reached again.
 */
@Composable
fun SuccessView(navigateToHomeScreen: () -> Unit) {
    // Intercepts system back while this screen is shown; without it, back would pop to the
    // previous destination instead of calling the callback.
    BackHandler { navigateToHomeScreen() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The 120dp bottom padding keeps the centred text clear of the button, which is drawn at
        // the Box's bottom on top of this column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 120.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Always the success variant here; the red warning variant is only drawn when a caller
            // passes false.
            SuccessAnimation(true)
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "Thank you!",
                style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight(600), color = Color(0xFF252525))
            )
            Text(
                text = "Your print request has been placed. The QR sticker will be delivered to your address.",
                modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    color = Color(0xFF444444),
                    textAlign = TextAlign.Center
                )
            )
        }
        MyButton(onClick = navigateToHomeScreen, text = "DONE")
    }
}

/**
 * A green tick for a success, a red warning sign otherwise; it springs up from nothing when it
 * first appears.
 */
@Composable
fun SuccessAnimation(isSuccess: Boolean) {
    var shown by remember { mutableStateOf(false) }
    // Runs once after the first composition. The first frame is drawn at scale 0, and the switch
    // to true starts the spring. Starting with shown as true would skip the animation.
    LaunchedEffect(Unit) { shown = true }
    // The medium-bouncy spring overshoots past 1 before it settles, which gives the icon its pop.
    val scale by animateFloatAsState(
        targetValue = if (shown) 1f else 0f,
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy),
        label = "resultIcon"
    )
    Icon(
        imageVector = if (isSuccess) Icons.Filled.CheckCircle else Icons.Filled.Warning,
        contentDescription = if (isSuccess) "Success" else "Failed",
        tint = if (isSuccess) Color(0xFF4CAF50) else Color(0xFFE53935),
        modifier = Modifier
            .size(96.dp)
            .scale(scale)
    )
}
