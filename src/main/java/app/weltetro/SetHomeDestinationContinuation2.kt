package app.weltetro
