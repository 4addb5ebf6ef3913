/*
 * Defines one styled Material 3 button in two overloads. The second only renames and reorders the
 * arguments and forwards to the first, so any styling change belongs in the first.
 */
package app.vehicle.manage.screen.qr_scan.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.vehicle.manage.R

/**
 * The full-width action button of the QR screens.
 */
@Composable
fun MyButton(onClick: () -> Unit, text: String) {
    // Height is fixed at 52dp and the fill comes from the colorPrimary resource. The label is
    // always white, so that resource colour has to contrast with white.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.colorPrimary))
    ) {
        Text(text = text, color = Color.White, fontWeight = FontWeight(600))
    }
}

/**
 * The same button, for callers that name its arguments click and title.
 */
@Composable
fun MyButton(title: String, click: () -> Unit) {
    MyButton(onClick = click, text = title)
}

