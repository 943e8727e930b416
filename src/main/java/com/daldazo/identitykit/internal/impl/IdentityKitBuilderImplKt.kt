package com.daldazo.identitykit.internal.impl
