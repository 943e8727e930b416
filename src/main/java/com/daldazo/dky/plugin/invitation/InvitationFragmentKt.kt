package com.daldazo.dky.plugin.invitation
