/*
 * Shows the About screen: a top bar with a back button, the app logo, link rows for the changelog,
 * repository, issue reports, donations and translations, and a contributors section. Each link
 * row's click is an action object built with this activity. Contributor rows with a URL open it
 * through Context.open, which starts a view intent for the address.
 */
package com.pridavex.gugal.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pridavex.gugal.R
import tech.jalrolin.m3x.settings.RegularSetting
import tech.jalrolin.m3x.settings.SettingsTitle

/**
 * url is optional; a contributor without one gets a row that does not respond to clicks.
 */
private class Contributor(val name: String, @DrawableRes val picture: Int, @StringRes val role: Int, val url: String?)

/**
 * Contributors are shown in this order, after the link rows.
 */
private val contributors = listOf(
    Contributor("Martin", R.drawable.cont_martin, R.string.role_developer, "https://gitlab.com/example-dev"),
    Contributor("Andrea", R.drawable.cont_andrea, R.string.role_translator, null),
)

class AboutActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Surface {
                    AboutScreen()
                }
            }
        }
    }

    @Composable
    private fun AboutScreen() {
        // The scaffold hands its top-bar padding to the content, which applies it outside the
        // scroll so nothing starts hidden under the bar.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.nav_about)) },
                    navigationIcon = {
                        IconButton(onClick = FinishAboutAction(this)) {
                            // The icon's description is the localized back label, read by
                            // accessibility services.
                            Icon(Icons.Filled.ArrowBack, stringResource(R.string.btn_back))
                        }
                    }
                )
            }
        ) { padding ->
            Column(modifier = Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                // A fixed 160 dp box centered in the column; align is available because the box is
                // a direct child of the Column.
                Box(modifier = Modifier.size(160.dp).align(Alignment.CenterHorizontally)) {
                    // The object returned for this activity is called at once to draw the logo
                    // inside the box.
                    AboutLogoContent(this@AboutActivity).invoke()
                }
                RegularSetting(stringResource(R.string.setting_changelog_title), stringResource(R.string.setting_changelog_desc), OpenChangelogAction(this@AboutActivity))
                RegularSetting(stringResource(R.string.setting_gitlab_title), stringResource(R.string.setting_gitlab_desc), OpenRepositoryAction(this@AboutActivity))
                RegularSetting(stringResource(R.string.setting_issue_title), stringResource(R.string.setting_issue_desc), OpenNewIssueAction(this@AboutActivity))
                // This row's texts are literal English strings, unlike the resource strings of the
                // other rows.
                RegularSetting("Report a beta issue", "Found a bug in a beta version? Tell us about it", OpenBetaIssueAction(this@AboutActivity))
                RegularSetting(stringResource(R.string.setting_donate_title), stringResource(R.string.setting_donate_desc), OpenKofiAction(this@AboutActivity))
                RegularSetting(stringResource(R.string.setting_translate_title), stringResource(R.string.setting_translate_desc), OpenTranslationsAction(this@AboutActivity))
                // A section heading, then one row per entry of contributors.
                SettingsTitle(stringResource(R.string.about_contributors_start))
                for (contributor in contributors) {
                    ContributorRow(contributor)
                }
            }
        }
    }

    @Composable
    private fun ContributorRow(contributor: Contributor) {
        // clickable comes first in the chain, so the whole padded, full-width row is the touch
        // target; a click opens url through OpenContributorAction.
        val click = if (contributor.url != null) Modifier.clickable(onClick = OpenContributorAction(this, contributor.url)) else Modifier
        Row(modifier = click.fillMaxWidth().padding(20.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The picture is sized to 48 dp and clipped to a circle; its description formats the
            // contributor's name into a localized string.
            Image(
                painter = painterResource(contributor.picture),
                contentDescription = stringResource(R.string.about_cont_picture, contributor.name),
                modifier = Modifier.size(48.dp).clip(CircleShape)
            )
            // The start padding puts 16 dp between picture and text; name and role stack
            // vertically.
            Column(modifier = Modifier.padding(start = 16.dp)) {
                Text(contributor.name, style = MaterialTheme.typography.titleMedium)
                Text(stringResource(contributor.role), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
