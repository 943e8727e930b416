package app.serializers
