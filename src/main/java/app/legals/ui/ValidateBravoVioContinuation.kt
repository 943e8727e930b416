package app.legals.ui
