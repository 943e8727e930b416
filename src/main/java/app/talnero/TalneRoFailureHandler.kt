package app.talnero
