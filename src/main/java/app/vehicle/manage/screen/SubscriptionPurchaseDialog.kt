package app.vehicle.manage.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.vehicle.manage.R

/**
 * Held as a top-level value, so one composable lambda instance is created and passed wherever the
 * plan title is needed.
 */
val lambda1 = @Composable {
    Text("Choose Your Plan", fontSize = 22.sp, fontWeight = FontWeight.Bold)
}

val lambda2 = @Composable {
    Image(painterResource(R.drawable.round_arrow_back_ios_24), contentDescription = null, modifier = androidx.compose.ui.Modifier.size(24.dp))
}

/**
 * The RowScope receiver lets this be passed directly as a Material3 Button content slot.
 */
val lambda3: @Composable RowScope.() -> Unit = {
    Text(
        "CONFIRM & PURCHASE",
        style = TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center
        )
    )
}
