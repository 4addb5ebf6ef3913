/*
 * Renders a labelled input: a grey header line above a filled Material3 TextField with a shared
 * light-grey background, no indicator line and a Done keyboard action. The caller owns the text:
 * each edit is passed to onValueChange, and the field shows only the value handed back, so an edit
 * appears only if the caller stores it. With isNumber set, edits longer than 10 characters are
 * never passed on. The preview wires the field to local saveable state.
 */
package app.vehicle.manage.screen.qr_scan.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyTextField(
    isNumber: Boolean = false, onValueChange: (String) -> Unit, header: String, value: String,
    modifier: Modifier? = null, type: KeyboardType? = null
) {
    Column {
        TextFieldHeader(header)
        // The keyboard type falls back to Text when type is null; isNumber does not change it, so
        // a numeric keyboard needs type to be passed.
        val keyboard = KeyboardOptions(
            keyboardType = type ?: KeyboardType.Text,
            imeAction = ImeAction.Done
        )
        // A caller-supplied modifier replaces the default 16dp horizontal padding, full width and
        // 16dp rounded clip as a whole rather than adding to them.
        TextField(
            value = value,
            onValueChange = {
                // Numeric input is capped at 10 characters
                if (isNumber) {
                    // With "0123456789" shown, typing an eleventh digit gives an 11-character
                    // edit, which is dropped, so the field keeps its 10 characters; pasting 12
                    // characters into an empty field is dropped entirely, not truncated.
                    if (it.length <= 10) {
                        onValueChange(it)
                    }
                } else {
                    onValueChange(it)
                }
            },
            modifier = modifier ?: Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp)),
            keyboardOptions = keyboard,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color(0xFFEFF1F5),
                unfocusedContainerColor = Color(0xFFEFF1F5),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )
    }
}

@Composable
fun TextFieldHeader(text: String) {
    // The 16dp start and end padding lines the label up with the field's default horizontal
    // padding.
    Text(
        text = text,
        modifier = Modifier.padding(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 8.dp
        ),
        color = Color(0xFF999999),
        fontWeight = FontWeight.Normal
    )
}

@Preview
@Composable
fun MyTextFieldPreview() {
    // rememberSaveable keeps the preview text across recomposition and saved-state restore.
    var name by rememberSaveable { mutableStateOf("") }
    MyTextField(value = name, header = "Name", onValueChange = { name = it })
}
