/*
 * Shows a Compose screen over LoggingViewModel's flows: a search field and entry list above a
 * bottom bar, and an options sheet above the bar when toggled. The composable collects state and
 * forwards each event, such as search text, level and filter changes, clearing or refreshing, to
 * the view model. Sharing takes the current entries once and writes them to a file in the cache
 * off the main thread. A FileProvider URI for that file then goes to a chooser. Copying puts one
 * formatted line on the clipboard.
 */
package com.daldazo.lib.trees

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.logging.lambda.BottomToParentHeightRule
import app.logging.lambda.BottomToTopAnchor
import app.logging.lambda.FillBetweenAnchors
import com.daldazo.lib.trees.db.LogcatEntity
import com.daldazo.lib.trees.ui.LoggingViewModel
import com.daldazo.lib.trees.ui.composable.BottomActionItem
import com.daldazo.lib.trees.ui.composable.LogEntriesList
import com.daldazo.lib.trees.ui.composable.LogOptionsSheet
import com.daldazo.ui.VwdTheme
import java.io.File
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Debug screen of the lines that [SequoiaTree] stored: search, hide levels, copy a line (long
 * tap), and share them as a file headed by the account and build details of the intent.
 */
class LumberjackActivity : ComponentActivity() {

    @JvmField
    val viewModelLazy: Lazy<LoggingViewModel> = lazy { ViewModelProvider(this)[LoggingViewModel::class.java] }

    val viewModel: LoggingViewModel by viewModelLazy

    /**
     * Resolved on the first copy, since getSystemService needs the attached activity.
     */
    private val clipboardManager by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            VwdTheme {
                LoggingContent(viewModel)
            }
        }
    }

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    @Composable
    fun LoggingContent(viewModel: LoggingViewModel) {
        // collectAsState without an initial value needs StateFlows, so each flow's current value
        // shows on the first frame, and a new value recomposes its readers.
        val logEntries by viewModel.logEntriesFlow.collectAsState()
        val searchQuery by viewModel.searchQueryFlow.collectAsState()
        val excludedLogLevels by viewModel.excludedLogLevelsFlow.collectAsState()
        val additionalFilters by viewModel.additionalFiltersFlow.collectAsState()
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // 0L stands for no selected line; a tap on the selected line sets it back to 0L.
        var selectedId by remember { mutableStateOf(0L) }
        var showOptions by remember { mutableStateOf(false) }

        ConstraintLayout(modifier = Modifier.fillMaxSize().background(Color.White)) {
            val (list, options, bar) = createRefs()
            Column(modifier = Modifier.constrainAs(list, FillBetweenAnchors(bar))) {
                TextField(
                    value = searchQuery,
                    onValueChange = viewModel::onSearchQueryChanged,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(text = "Search") },
                    singleLine = true,
                )
                LogEntriesList(
                    modifier = Modifier.fillMaxSize(),
                    listState = listState,
                    contentPadding = PaddingValues(bottom = 8.dp),
                    logEntries = logEntries,
                    selectedId = selectedId,
                    // Tapping the shown line again folds it.
                    onClick = { entry -> selectedId = if (selectedId == entry.dbId) 0L else entry.dbId },
                    onLongClick = { entry -> copyToClipboard(entry) },
                )
            }
            // The sheet is composed only while showOptions is true; the Options button flips it.
            if (showOptions) {
                Box(modifier = Modifier.constrainAs(options, BottomToTopAnchor(bar))) {
                    LogOptionsSheet(
                        excludedLogLevels = excludedLogLevels,
                        additionalFilters = additionalFilters,
                        onLogLevelChecked = viewModel::onLogLevelChecked,
                        onAdditionalFilterChanged = viewModel::onAdditionalFilterChanged,
                        onScrollToTopClick = { scope.launch { listState.scrollToItem(0) } },
                        onClearLogsClick = viewModel::clearLogs,
                    )
                }
            }
            // Refresh and share suspend, so both launch in the composition's scope and are
            // cancelled if this content leaves composition.
            LumberjackScreen(
                modifier = Modifier.constrainAs(bar, BottomToParentHeightRule),
                onRefreshClick = { scope.launch { viewModel.refreshLogs() } },
                onShareClick = { scope.launch { shareLogs() } },
                onOptionsClick = { showOptions = !showOptions },
            )
        }
    }

    /** The bottom bar of the screen. */
    @Composable
    fun LumberjackScreen(
        modifier: Modifier,
        onRefreshClick: () -> Unit,
        onShareClick: () -> Unit,
        onOptionsClick: () -> Unit,
    ) {
        Row(modifier = modifier.fillMaxWidth().background(Color.LightGray)) {
            Box(modifier = Modifier.weight(1f)) { BottomActionItem(title = "Refresh", onAction = onRefreshClick) }
            Box(modifier = Modifier.weight(1f)) { BottomActionItem(title = "Share", onAction = onShareClick) }
            Box(modifier = Modifier.weight(1f)) { BottomActionItem(title = "Options", onAction = onOptionsClick) }
        }
    }

    private fun copyToClipboard(entry: LogcatEntity) {
        // The clip label is the entry's tag, or "log" when it has none; the clip text is the same
        // line that the shared file uses.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(entry.tag ?: LOG_LABEL, printLine(entry)))
        showToast("Copied")
    }

    /** Writes the shown lines to a file in the cache and offers it to share. */
    private suspend fun shareLogs() {
        // first() takes one snapshot, so the file holds the entries shown at tap time even if the
        // list changes while it is written.
        val entries = viewModel.logEntriesFlow.first()
        val file = withContext(Dispatchers.IO) {
            // The logs directory is created if missing, and logcat.txt is overwritten on each
            // share, so the cache keeps only the latest export.
            File(cacheDir, LOGS_DIRECTORY).run {
                mkdirs()
                File(this, LOGS_FILE).apply { writeText(printFile(entries)) }
            }
        }
        showToast("File saved")
        // The authority comes from a string resource and must match a provider configured for this
        // path, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, getString(R.string.logcat_authority_provider), file)
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The read grant lets the receiving app open the content URI; a null chooser title leaves
        // the system's default.
        startActivity(Intent.createChooser(send, null))
    }

    private fun printFile(entries: List<LogcatEntity>): String = buildString {
        // Each header line prints the key and its value, with "null" when the extra or all extras
        // are missing, e.g. "VIN: null".
        HEADER_EXTRAS.forEach { key -> appendLine("$key: ${intent.extras?.get(key)}") }
        appendLine()
        entries.forEach { appendLine(printLine(it)) }
    }

    /**
     * Gives lines such as "<time> I/Net (Api.kt:12 load): done", with the time in the device's
     * zone. A null tag or message prints as empty, and an unknown priority prints as its number,
     * e.g. 9 gives "9/".
     */
    private fun printLine(entry: LogcatEntity): String =
        "${PRINT_FORMAT.format(entry.instant.atZone(ZoneId.systemDefault()))} " +
            "${LogLevel.shortIdOf(entry.priority)}/${entry.tag.orEmpty()} " +
            "(${entry.fileName}:${entry.lineNumber} ${entry.methodName}): ${entry.message.orEmpty()}"

    private companion object {
        const val LOG_LABEL = "log"
        const val LOGS_DIRECTORY = "logs"
        const val LOGS_FILE = "logcat.txt"

        /** The extras the navigation puts into the intent that opens this screen. */
        val HEADER_EXTRAS = listOf("EMAIL", "VIN", "ENVIRONMENT", "FEATURES")
    }
}
