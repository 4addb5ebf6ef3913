/*
 * Shows a bottom-sheet dialog that lists the active subscription plans, lets the user pick one,
 * and passes the chosen plan to the delegate given to its constructor. onCreateView creates a
 * progress dialog, starts the plan request through the view model with a listener that shows and
 * hides that dialog, and then mounts Compose content into the layout's ComposeView. DynamicList
 * reads the plans and the loading flow from the view model and keeps the selected plan in
 * remembered state. It passes that selection to every CardItem, which picks the selected or
 * unselected style. Continue reports the selection and dismisses the sheet, and selectedDevice,
 * read from the arguments, is forwarded to each card.
 */
package app.vehicle.manage.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.vehicle.manage.Pojos.DataItemSubscription
import app.vehicle.manage.R
import app.vehicle.manage.databinding.SubscriptionPurchaseDialogBinding
import app.vehicle.manage.screen.api.ApiCallListener
import app.vehicle.manage.viewmodel.SubscriptionPurchaseViewModel
import app.vehicle.manage.widgets.FullScreenProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Held as a top-level value, so one composable lambda instance is created and passed wherever the
 * plan title is needed.
 */
val planTitleText = @Composable {
    Text("Choose Your Plan", fontSize = 22.sp, fontWeight = FontWeight.Bold)
}

val backArrowIcon = @Composable {
    Image(painterResource(R.drawable.round_arrow_back_ios_24), contentDescription = null, modifier = androidx.compose.ui.Modifier.size(24.dp))
}

/**
 * The RowScope receiver lets this be passed directly as a Material3 Button content slot.
 */
val confirmPurchaseButtonText: @Composable RowScope.() -> Unit = {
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

/**
 * Hilt injects the view model here, while the delegate supplied at construction is the only
 * receiver of the plan chosen with Continue.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class SubscriptionPurchaseDialog(private val onSelectClickItem: OnItemSelectedDelegate) :
    Hilt_SubscriptionPurchaseDialog() {
    private var binding: SubscriptionPurchaseDialogBinding? = null
    /**
     * Scoped to this fragment, so the plan list and loading flow read in DynamicList come from the
     * same instance that ran the request in onCreateView.
     */
    private val viewModel: SubscriptionPurchaseViewModel by viewModels()
    /**
     * Must be assigned before getSubscriptionPlan is called, because every listener callback shows
     * or dismisses it.
     */
    private lateinit var fullScreenProgressDialog: FullScreenProgressDialog
    /**
     * Stays empty until onViewCreated runs. A missing "selected_device" argument becomes the text
     * "null", because null.toString() returns that string.
     */
    private var selectedDevice: String = ""

    /**
     * Used when the system recreates the sheet; no delegate is available then, so Continue only
     * closes the sheet.
     */
    constructor() : this(object : OnItemSelectedDelegate {
        override fun OnItemSelected(data: DataItemSubscription) {}
    })

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.subscription_purchase_dialog, container, false)
        // Created before the request so that onStarted already has a dialog to show.
        fullScreenProgressDialog = FullScreenProgressDialog(requireContext())

        viewModel.getSubscriptionPlan(object : ApiCallListener {
            override fun onStarted() {
                fullScreenProgressDialog.show()
            }

            override fun onApiError(errorMessage: String) {
                fullScreenProgressDialog.dismiss()
                // An API error whose text is exactly "No Resource Found" only hides the progress
                // dialog. Every other message is also shown as a short toast.
                if (errorMessage != "No Resource Found") {
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(errorMessage: String) {
                fullScreenProgressDialog.dismiss()
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
            }

            // The payload is ignored; the plans are read from the view model each time DynamicList
            // composes.
            override fun onSuccess(data: Any) {
                fullScreenProgressDialog.dismiss()
            }

        })



        val composeView = root.findViewById<ComposeView>(R.id.compose_view)!!

        composeView.apply {
            // Ties disposal of the composition to the view lifecycle, not the fragment, so the
            // Compose tree ends when the sheet's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The close icon dismisses the sheet without calling the delegate, so closing
                    // never reports a plan.
                    TopAppBar(
                        title = { },
                        navigationIcon = {
                            IconButton(
                                onClick = { dialog?.dismiss() },
                                content = {
                                    Icon(
                                        imageVector = Icons.Filled.Close,
                                        contentDescription = "Close",
                                        tint = Color.White,
                                    )
                                }
                            )
                        },
                    )

                    DynamicList()
                }
            }
        }


        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, arguments holding "selected_device" = "A1" give "A1", and no Bundle at all
        // gives "null".
        selectedDevice = arguments?.getString("selected_device").toString()
    }

    fun generateDummyList(): List<DataItemSubscription> {
        // Plans whose active flag is false are never offered, so a response that has only inactive
        // plans shows the empty state.
        return viewModel.subscriptionPlan.filter { it.active }
    }

    @Composable
    fun DynamicList() {
        // Collecting as state makes DynamicList recompose when loading changes, and that
        // recomposition reads the plan list again.
        val isLoading = viewModel.isLoading.collectAsState()
        val list = generateDummyList()
        // Only one plan can be selected because a single state holds it. It outlives recomposition
        // but is reset to null if the composition is recreated.
        val (selected, setSelected) = remember { mutableStateOf<DataItemSubscription?>(null) }


        if (list.isEmpty()) // Show the empty-state message (or loading text) when there are no active plans
        {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // An empty list while loading is true shows "Loading...". Once loading is false,
                // the image and the contact-admin message are shown instead.
                if (!isLoading.value)
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.cat),
                            contentDescription = "",
                            modifier = Modifier
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            "No plan exist for subscription renewal. Please contact admin.",
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight(400),
                                textAlign = TextAlign.Center,
                            )
                        )
                    }
                else
                    Text(
                        "Loading...",
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            textAlign = TextAlign.Center,
                        )
                    )

            }
        } else {
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.Bg))
                    .fillMaxHeight()
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Display the list of items if available
                LazyColumn(modifier = Modifier.weight(2f)) {
                    // Each card gets the current selection and its setter, so tapping any card
                    // replaces the previous choice.
                    items(list) { subscription ->
                        CardItem(item = subscription,
                            selected,
                            onItemSelected = setSelected)
                    }
                }
                Button(
                    onClick = {
                        if (selected != null) {
                            // Reached only with a non-null selection, and dismiss follows so the
                            // sheet closes after the delegate has the plan.
                            onSelectClickItem.OnItemSelected(selected)
                            dismiss()
                        } else Toast.makeText(
                            requireContext(),
                            "Please select one plan",
                            Toast.LENGTH_SHORT
                        ).show()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.colorPrimary))
                ) {
                    Text(text = "Continue", color = Color.White)
                }
            }
        }
    }

    @Composable
    fun CardItem(
        item: DataItemSubscription,
        subscription: DataItemSubscription?,
        onItemSelected: (DataItemSubscription) -> Unit
    ) {
        val isChecked = remember { mutableStateOf(false) }
        // The selected plan is drawn with a primary-coloured border
        if (item == subscription)
            // For example, when the user has picked plan B, B gets a 2.dp colorPrimary border with
            // the flag true, and every other plan gets 0.dp with cardBg and false.
            CardItems(
                item,
                2.dp,
                R.color.colorPrimary,
                onItemSelected,
                selectedDevice,
                true
            )
        else CardItems(
            item,
            0.dp,
            R.color.cardBg,
            onItemSelected,
            selectedDevice,
            false
        )
    }

    /**
     * Implemented by the caller and invoked once per press of Continue that has a selection.
     */
    interface OnItemSelectedDelegate {
        fun OnItemSelected(data: DataItemSubscription)
    }

    /**
     * Uses MapBottomSheetTheme for the sheet instead of the default bottom-sheet theme.
     */
    override fun getTheme(): Int {
        return R.style.MapBottomSheetTheme
    }
}

/**
 * One plan's card. Picking it stores the plan's rate plus GST, in rupees with two decimals, as
 * razorPayAmount, the amount the plan is bought for, and reports the plan to onItemSelected. For
 * example, rate 1000 and GST 18 give "1180.00".
 */
@Composable
fun CardItems(
    item: DataItemSubscription,
    borderWidth: Dp,
    borderColor: Int,
    onItemSelected: (DataItemSubscription) -> Unit,
    selectedDevice: String,
    isSelected: Boolean
) {
    val rate = item.planRate ?: 0.0
    val gstPercent = item.gstPercent ?: 0.0
    val total = String.format(Locale.US, "%.2f", rate + rate * gstPercent / 100)
    val select = {
        item.razorPayAmount = total
        onItemSelected(item)
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { select() },
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(borderWidth, colorResource(borderColor)),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.cardBg))
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(selected = isSelected, onClick = { select() })
            Column(modifier = Modifier.weight(1f)) {
                Text(item.planName ?: "", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                item.description?.let {
                    Text(it, fontSize = 13.sp, color = Color(0xFF666666))
                }
                Text("Validity: ${item.tenureCount} ${item.tenurePeriod}", fontSize = 13.sp)
                // The sheet's argument is "null" when none was given.
                if (selectedDevice.isNotBlank() && selectedDevice != "null") {
                    Text("Vehicle: $selectedDevice", fontSize = 13.sp)
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                Text("INR $total", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text("incl. $gstPercent% GST", fontSize = 12.sp, color = Color(0xFF666666))
            }
        }
    }
}
