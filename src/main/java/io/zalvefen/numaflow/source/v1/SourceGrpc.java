package io.zalvefen.numaflow.source.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * <pre>
 * The Source service definition.
 * </pre>
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class SourceGrpc {

  /**
   * Holds only static members, so it is never instantiated.
   */
  private SourceGrpc() {}

  /**
   * Every full method name is this prefix, a slash and the method name, for example
   * "source.v1.Source" + '/' + "AckFn" gives "source.v1.Source/AckFn". Client and server match
   * calls by that string, so changing it breaks calls between peers that still use the old name.
   */
  public static final java.lang.String SERVICE_NAME = "source.v1.Source";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadRequest,
      io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadResponse> getReadFnMethod;

  /**
   * fullMethodName here must equal what the builder sets below, "source.v1.Source/ReadFn". The
   * annotation is read separately from the descriptor, so the two are kept in step by hand.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ReadFn",
      requestType = io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadRequest.class,
      responseType = io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadRequest,
      io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadResponse> getReadFnMethod() {
    io.grpc.MethodDescriptor<io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadRequest, io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadResponse> getReadFnMethod;
    // Double-checked lazy init. The volatile field is read once into the local, so a caller that
    // finds it set never takes the lock. The volatile write makes the fully built descriptor
    // visible to other threads. The lock means only one descriptor is ever built, so all callers,
    // stubs and bindService share the same instance.
    if ((getReadFnMethod = SourceGrpc.getReadFnMethod) == null) {
      synchronized (SourceGrpc.class) {
        // Checked again under the lock because another thread may have built the descriptor while
        // this one was waiting.
        if ((getReadFnMethod = SourceGrpc.getReadFnMethod) == null) {
          // The chained assignment sets the shared field and the local in one step. Returning the
          // local avoids a second volatile read.
          SourceGrpc.getReadFnMethod = getReadFnMethod =
              io.grpc.MethodDescriptor.<io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadRequest, io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ReadFn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SourceMethodDescriptorSupplier("ReadFn"))
              .build();
        }
      }
    }
    return getReadFnMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.zalvefen.numaflow.source.v1.SourceOuterClass.AckRequest,
      io.zalvefen.numaflow.source.v1.SourceOuterClass.AckResponse> getAckFnMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AckFn",
      requestType = io.zalvefen.numaflow.source.v1.SourceOuterClass.AckRequest.class,
      responseType = io.zalvefen.numaflow.source.v1.SourceOuterClass.AckResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<io.zalvefen.numaflow.source.v1.SourceOuterClass.AckRequest,
      io.zalvefen.numaflow.source.v1.SourceOuterClass.AckResponse> getAckFnMethod() {
    io.grpc.MethodDescriptor<io.zalvefen.numaflow.source.v1.SourceOuterClass.AckRequest, io.zalvefen.numaflow.source.v1.SourceOuterClass.AckResponse> getAckFnMethod;
    // Same lazy, locked construction as getReadFnMethod, for the bidirectional AckFn stream.
    if ((getAckFnMethod = SourceGrpc.getAckFnMethod) == null) {
      synchronized (SourceGrpc.class) {
        if ((getAckFnMethod = SourceGrpc.getAckFnMethod) == null) {
          SourceGrpc.getAckFnMethod = getAckFnMethod =
              io.grpc.MethodDescriptor.<io.zalvefen.numaflow.source.v1.SourceOuterClass.AckRequest, io.zalvefen.numaflow.source.v1.SourceOuterClass.AckResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AckFn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.source.v1.SourceOuterClass.AckRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.source.v1.SourceOuterClass.AckResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SourceMethodDescriptorSupplier("AckFn"))
              .build();
        }
      }
    }
    return getAckFnMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.zalvefen.numaflow.source.v1.SourceOuterClass.NackRequest,
      io.zalvefen.numaflow.source.v1.SourceOuterClass.NackResponse> getNackFnMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "NackFn",
      requestType = io.zalvefen.numaflow.source.v1.SourceOuterClass.NackRequest.class,
      responseType = io.zalvefen.numaflow.source.v1.SourceOuterClass.NackResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.zalvefen.numaflow.source.v1.SourceOuterClass.NackRequest,
      io.zalvefen.numaflow.source.v1.SourceOuterClass.NackResponse> getNackFnMethod() {
    io.grpc.MethodDescriptor<io.zalvefen.numaflow.source.v1.SourceOuterClass.NackRequest, io.zalvefen.numaflow.source.v1.SourceOuterClass.NackResponse> getNackFnMethod;
    // Same lazy, locked construction. NackFn is unary, unlike ReadFn and AckFn, which is why it
    // also appears on the blocking and future stubs.
    if ((getNackFnMethod = SourceGrpc.getNackFnMethod) == null) {
      synchronized (SourceGrpc.class) {
        if ((getNackFnMethod = SourceGrpc.getNackFnMethod) == null) {
          SourceGrpc.getNackFnMethod = getNackFnMethod =
              io.grpc.MethodDescriptor.<io.zalvefen.numaflow.source.v1.SourceOuterClass.NackRequest, io.zalvefen.numaflow.source.v1.SourceOuterClass.NackResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "NackFn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.source.v1.SourceOuterClass.NackRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.source.v1.SourceOuterClass.NackResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SourceMethodDescriptorSupplier("NackFn"))
              .build();
        }
      }
    }
    return getNackFnMethod;
  }

  /**
   * The same Empty request type is shared by PendingFn, PartitionsFn and IsReady. Only the
   * response type tells those three descriptors apart.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.source.v1.SourceOuterClass.PendingResponse> getPendingFnMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PendingFn",
      requestType = com.google.protobuf.Empty.class,
      responseType = io.zalvefen.numaflow.source.v1.SourceOuterClass.PendingResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.source.v1.SourceOuterClass.PendingResponse> getPendingFnMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, io.zalvefen.numaflow.source.v1.SourceOuterClass.PendingResponse> getPendingFnMethod;
    // Same lazy, locked construction. The request is protobuf Empty, so the call carries no input
    // beyond the call itself.
    if ((getPendingFnMethod = SourceGrpc.getPendingFnMethod) == null) {
      synchronized (SourceGrpc.class) {
        if ((getPendingFnMethod = SourceGrpc.getPendingFnMethod) == null) {
          SourceGrpc.getPendingFnMethod = getPendingFnMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, io.zalvefen.numaflow.source.v1.SourceOuterClass.PendingResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PendingFn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.source.v1.SourceOuterClass.PendingResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SourceMethodDescriptorSupplier("PendingFn"))
              .build();
        }
      }
    }
    return getPendingFnMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.source.v1.SourceOuterClass.PartitionsResponse> getPartitionsFnMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PartitionsFn",
      requestType = com.google.protobuf.Empty.class,
      responseType = io.zalvefen.numaflow.source.v1.SourceOuterClass.PartitionsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.source.v1.SourceOuterClass.PartitionsResponse> getPartitionsFnMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, io.zalvefen.numaflow.source.v1.SourceOuterClass.PartitionsResponse> getPartitionsFnMethod;
    // Same lazy, locked construction, unary with an Empty request.
    if ((getPartitionsFnMethod = SourceGrpc.getPartitionsFnMethod) == null) {
      synchronized (SourceGrpc.class) {
        if ((getPartitionsFnMethod = SourceGrpc.getPartitionsFnMethod) == null) {
          SourceGrpc.getPartitionsFnMethod = getPartitionsFnMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, io.zalvefen.numaflow.source.v1.SourceOuterClass.PartitionsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PartitionsFn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.source.v1.SourceOuterClass.PartitionsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SourceMethodDescriptorSupplier("PartitionsFn"))
              .build();
        }
      }
    }
    return getPartitionsFnMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadyResponse> getIsReadyMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "IsReady",
      requestType = com.google.protobuf.Empty.class,
      responseType = io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadyResponse> getIsReadyMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadyResponse> getIsReadyMethod;
    // Same lazy, locked construction, unary with an Empty request.
    if ((getIsReadyMethod = SourceGrpc.getIsReadyMethod) == null) {
      synchronized (SourceGrpc.class) {
        if ((getIsReadyMethod = SourceGrpc.getIsReadyMethod) == null) {
          SourceGrpc.getIsReadyMethod = getIsReadyMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "IsReady"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadyResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SourceMethodDescriptorSupplier("IsReady"))
              .build();
        }
      }
    }
    return getIsReadyMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SourceStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub.newStub create the first instance with default CallOptions.
    // Later copies go through build.
    io.grpc.stub.AbstractStub.StubFactory<SourceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SourceStub>() {
        @java.lang.Override
        public SourceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SourceStub(channel, callOptions);
        }
      };
    // A new stub on every call. Stubs do not own the channel, so closing the channel is the
    // caller's job.
    return SourceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SourceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<SourceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SourceBlockingV2Stub>() {
        @java.lang.Override
        public SourceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SourceBlockingV2Stub(channel, callOptions);
        }
      };
    return SourceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SourceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<SourceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SourceBlockingStub>() {
        @java.lang.Override
        public SourceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SourceBlockingStub(channel, callOptions);
        }
      };
    return SourceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SourceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<SourceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SourceFutureStub>() {
        @java.lang.Override
        public SourceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SourceFutureStub(channel, callOptions);
        }
      };
    return SourceFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   * The Source service definition.
   * </pre>
   */
  public interface AsyncService {

    /**
     * <pre>
     ** ReadRequest is the request for reading datums. Clients send the request to
     ** start the flow of datums.
     * </pre>
     */
    default io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadRequest> readFn(
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadResponse> responseObserver) {
      // If readFn is not overridden, the client's call ends with an UNIMPLEMENTED status instead
      // of hanging. The same holds for every default below.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getReadFnMethod(), responseObserver);
    }

    /**
     * <pre>
     ** AckRequest is the request for acknowledging datums. Clients send the request
     ** to inform the source that the request has been successfully processed.
     * </pre>
     */
    default io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.AckRequest> ackFn(
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.AckResponse> responseObserver) {
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getAckFnMethod(), responseObserver);
    }

    /**
     * <pre>
     ** NackRequest is the request for negatively acknowledging datums. Clients
     ** send the request to inform the respective source to retry the specific messages.
     * </pre>
     */
    default void nackFn(io.zalvefen.numaflow.source.v1.SourceOuterClass.NackRequest request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.NackResponse> responseObserver) {
      // For unary calls the UNIMPLEMENTED status is reported through responseObserver. Nothing is
      // returned.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getNackFnMethod(), responseObserver);
    }

    /**
     * <pre>
     ** PendingResponse is the response for the pending API. It contains the number
     ** of pending messages.
     * </pre>
     */
    default void pendingFn(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.PendingResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPendingFnMethod(), responseObserver);
    }

    /**
     * <pre>
     ** PartitionsResponse is the response for the partitions API. It contains the
     ** partitions from which the source can read messages.
     * </pre>
     */
    default void partitionsFn(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.PartitionsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPartitionsFnMethod(), responseObserver);
    }

    /**
     * <pre>
     ** ReadyResponse is the response for the IsReady rpc call.
     ** This is to check if the source is ready to serve requests.
     * </pre>
     */
    default void isReady(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIsReadyMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Source.
   * <pre>
   * The Source service definition.
   * </pre>
   */
  public static abstract class SourceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so subclasses only override the RPC methods. Routing always goes through the static
     * bindService and its method ids.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return SourceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Source.
   * <pre>
   * The Source service definition.
   * </pre>
   */
  public static final class SourceStub
      extends io.grpc.stub.AbstractAsyncStub<SourceStub> {
    /**
     * Private, so instances come only from the newStub factories and from build.
     */
    private SourceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when a caller asks for a copy with changed call options, such as a
     * deadline. It must return the same stub type so those copies keep this API.
     */
    @java.lang.Override
    protected SourceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SourceStub(channel, callOptions);
    }

    /**
     * <pre>
     ** ReadRequest is the request for reading datums. Clients send the request to
     ** start the flow of datums.
     * </pre>
     */
    public io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadRequest> readFn(
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadResponse> responseObserver) {
      // The returned observer sends ReadRequests on the stream, and ReadResponses arrive on
      // responseObserver. Each call opens a new ClientCall with this stub's current call options,
      // so deadlines and other options are taken per call.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getReadFnMethod(), getCallOptions()), responseObserver);
    }

    /**
     * <pre>
     ** AckRequest is the request for acknowledging datums. Clients send the request
     ** to inform the source that the request has been successfully processed.
     * </pre>
     */
    public io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.AckRequest> ackFn(
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.AckResponse> responseObserver) {
      // Same bidirectional shape as readFn. Acks are written to the returned observer, and
      // AckResponses come back on responseObserver.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getAckFnMethod(), getCallOptions()), responseObserver);
    }

    /**
     * <pre>
     ** NackRequest is the request for negatively acknowledging datums. Clients
     ** send the request to inform the respective source to retry the specific messages.
     * </pre>
     */
    public void nackFn(io.zalvefen.numaflow.source.v1.SourceOuterClass.NackRequest request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.NackResponse> responseObserver) {
      // The response or error is delivered to responseObserver. The method itself returns right
      // away.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getNackFnMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     ** PendingResponse is the response for the pending API. It contains the number
     ** of pending messages.
     * </pre>
     */
    public void pendingFn(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.PendingResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPendingFnMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     ** PartitionsResponse is the response for the partitions API. It contains the
     ** partitions from which the source can read messages.
     * </pre>
     */
    public void partitionsFn(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.PartitionsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPartitionsFnMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     ** ReadyResponse is the response for the IsReady rpc call.
     ** This is to check if the source is ready to serve requests.
     * </pre>
     */
    public void isReady(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getIsReadyMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Source.
   * <pre>
   * The Source service definition.
   * </pre>
   */
  public static final class SourceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<SourceBlockingV2Stub> {
    /**
     * This stub offers all six calls. It can do so because it returns BlockingClientCall for the
     * two bidirectional streams.
     */
    private SourceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SourceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SourceBlockingV2Stub(channel, callOptions);
    }

    /**
     * <pre>
     ** ReadRequest is the request for reading datums. Clients send the request to
     ** start the flow of datums.
     * </pre>
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadRequest, io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadResponse>
        readFn() {
      // The returned BlockingClientCall is used to both write ReadRequests and read ReadResponses
      // from the calling thread. This method is marked experimental in the gRPC API.
      return io.grpc.stub.ClientCalls.blockingBidiStreamingCall(
          getChannel(), getReadFnMethod(), getCallOptions());
    }

    /**
     * <pre>
     ** AckRequest is the request for acknowledging datums. Clients send the request
     ** to inform the source that the request has been successfully processed.
     * </pre>
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<io.zalvefen.numaflow.source.v1.SourceOuterClass.AckRequest, io.zalvefen.numaflow.source.v1.SourceOuterClass.AckResponse>
        ackFn() {
      return io.grpc.stub.ClientCalls.blockingBidiStreamingCall(
          getChannel(), getAckFnMethod(), getCallOptions());
    }

    /**
     * <pre>
     ** NackRequest is the request for negatively acknowledging datums. Clients
     ** send the request to inform the respective source to retry the specific messages.
     * </pre>
     */
    public io.zalvefen.numaflow.source.v1.SourceOuterClass.NackResponse nackFn(io.zalvefen.numaflow.source.v1.SourceOuterClass.NackRequest request) {
      // Blocks until the response arrives. A failed call surfaces as a StatusRuntimeException
      // instead of a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getNackFnMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     ** PendingResponse is the response for the pending API. It contains the number
     ** of pending messages.
     * </pre>
     */
    public io.zalvefen.numaflow.source.v1.SourceOuterClass.PendingResponse pendingFn(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPendingFnMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     ** PartitionsResponse is the response for the partitions API. It contains the
     ** partitions from which the source can read messages.
     * </pre>
     */
    public io.zalvefen.numaflow.source.v1.SourceOuterClass.PartitionsResponse partitionsFn(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPartitionsFnMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     ** ReadyResponse is the response for the IsReady rpc call.
     ** This is to check if the source is ready to serve requests.
     * </pre>
     */
    public io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadyResponse isReady(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIsReadyMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service Source.
   * <pre>
   * The Source service definition.
   * </pre>
   */
  public static final class SourceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<SourceBlockingStub> {
    /**
     * This stub exposes only the four unary calls. The two bidirectional streams are reachable
     * only through SourceStub or SourceBlockingV2Stub.
     */
    private SourceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SourceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SourceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     ** NackRequest is the request for negatively acknowledging datums. Clients
     ** send the request to inform the respective source to retry the specific messages.
     * </pre>
     */
    public io.zalvefen.numaflow.source.v1.SourceOuterClass.NackResponse nackFn(io.zalvefen.numaflow.source.v1.SourceOuterClass.NackRequest request) {
      // Blocks the calling thread, and a non-OK status is thrown as a StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getNackFnMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     ** PendingResponse is the response for the pending API. It contains the number
     ** of pending messages.
     * </pre>
     */
    public io.zalvefen.numaflow.source.v1.SourceOuterClass.PendingResponse pendingFn(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPendingFnMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     ** PartitionsResponse is the response for the partitions API. It contains the
     ** partitions from which the source can read messages.
     * </pre>
     */
    public io.zalvefen.numaflow.source.v1.SourceOuterClass.PartitionsResponse partitionsFn(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPartitionsFnMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     ** ReadyResponse is the response for the IsReady rpc call.
     ** This is to check if the source is ready to serve requests.
     * </pre>
     */
    public io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadyResponse isReady(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIsReadyMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Source.
   * <pre>
   * The Source service definition.
   * </pre>
   */
  public static final class SourceFutureStub
      extends io.grpc.stub.AbstractFutureStub<SourceFutureStub> {
    /**
     * Only the unary calls are offered here, because a single ListenableFuture can carry just one
     * response.
     */
    private SourceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SourceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SourceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     ** NackRequest is the request for negatively acknowledging datums. Clients
     ** send the request to inform the respective source to retry the specific messages.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<io.zalvefen.numaflow.source.v1.SourceOuterClass.NackResponse> nackFn(
        io.zalvefen.numaflow.source.v1.SourceOuterClass.NackRequest request) {
      // The future completes with the NackResponse, or fails with the call's status. Cancelling
      // the future cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getNackFnMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     ** PendingResponse is the response for the pending API. It contains the number
     ** of pending messages.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<io.zalvefen.numaflow.source.v1.SourceOuterClass.PendingResponse> pendingFn(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPendingFnMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     ** PartitionsResponse is the response for the partitions API. It contains the
     ** partitions from which the source can read messages.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<io.zalvefen.numaflow.source.v1.SourceOuterClass.PartitionsResponse> partitionsFn(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPartitionsFnMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     ** ReadyResponse is the response for the IsReady rpc call.
     ** This is to check if the source is ready to serve requests.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadyResponse> isReady(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getIsReadyMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids only select a branch in MethodHandlers. The four unary calls take 0 to 3 and are
   * handled in invoke(Req, StreamObserver). The two bidirectional streams take 4 and 5 and are
   * handled in invoke(StreamObserver). A new id must be unique and must get a case in the overload
   * that matches how bindService registers it, or the call fails at run time with an
   * AssertionError.
   */
  private static final int METHODID_NACK_FN = 0;
  private static final int METHODID_PENDING_FN = 1;
  private static final int METHODID_PARTITIONS_FN = 2;
  private static final int METHODID_IS_READY = 3;
  private static final int METHODID_READ_FN = 4;
  private static final int METHODID_ACK_FN = 5;

  /**
   * One class serves every call shape, so bindService can pass the same type to both
   * asyncUnaryCall and asyncBidiStreamingCall. ServerStreamingMethod has the same invoke signature
   * as UnaryMethod, and ClientStreamingMethod has the same one as BidiStreamingMethod, so the two
   * invoke overloads below satisfy all four interfaces.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService builds each handler with the request and
      // response types that belong to the id it passes. Pairing an id with other types would show
      // up here as a ClassCastException.
      switch (methodId) {
        case METHODID_NACK_FN:
          serviceImpl.nackFn((io.zalvefen.numaflow.source.v1.SourceOuterClass.NackRequest) request,
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.NackResponse>) responseObserver);
          break;
        case METHODID_PENDING_FN:
          serviceImpl.pendingFn((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.PendingResponse>) responseObserver);
          break;
        case METHODID_PARTITIONS_FN:
          serviceImpl.partitionsFn((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.PartitionsResponse>) responseObserver);
          break;
        case METHODID_IS_READY:
          serviceImpl.isReady((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadyResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler registered through asyncUnaryCall carries a streaming id or
          // an unknown one. bindService never does this.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_READ_FN:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.readFn(
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadResponse>) responseObserver);
        case METHODID_ACK_FN:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.ackFn(
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.source.v1.SourceOuterClass.AckResponse>) responseObserver);
        default:
          // Reached only if a handler registered through asyncBidiStreamingCall carries a unary id
          // or an unknown one. bindService never does this.
          throw new AssertionError();
      }
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Each addMethod pairs a descriptor with a handler whose id names the same method and whose
    // ServerCalls wrapper matches the descriptor's MethodType: bidi for ReadFn and AckFn, unary
    // for the rest. The service implementation is shared by all six handlers.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getReadFnMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadRequest,
              io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadResponse>(
                service, METHODID_READ_FN)))
        .addMethod(
          getAckFnMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              io.zalvefen.numaflow.source.v1.SourceOuterClass.AckRequest,
              io.zalvefen.numaflow.source.v1.SourceOuterClass.AckResponse>(
                service, METHODID_ACK_FN)))
        .addMethod(
          getNackFnMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              io.zalvefen.numaflow.source.v1.SourceOuterClass.NackRequest,
              io.zalvefen.numaflow.source.v1.SourceOuterClass.NackResponse>(
                service, METHODID_NACK_FN)))
        .addMethod(
          getPendingFnMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              io.zalvefen.numaflow.source.v1.SourceOuterClass.PendingResponse>(
                service, METHODID_PENDING_FN)))
        .addMethod(
          getPartitionsFnMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              io.zalvefen.numaflow.source.v1.SourceOuterClass.PartitionsResponse>(
                service, METHODID_PARTITIONS_FN)))
        .addMethod(
          getIsReadyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              io.zalvefen.numaflow.source.v1.SourceOuterClass.ReadyResponse>(
                service, METHODID_IS_READY)))
        .build();
  }

  /**
   * The schema suppliers resolve descriptors from SourceOuterClass only when asked, for example by
   * reflection-based tools. Building a method descriptor therefore does not touch the proto file
   * descriptor.
   */
  private static abstract class SourceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    SourceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return io.zalvefen.numaflow.source.v1.SourceOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks up by the short proto name "Source", not by SERVICE_NAME "source.v1.Source". If the
      // proto service is renamed without changing this string, the lookup finds nothing.
      return getFileDescriptor().findServiceByName("Source");
    }
  }

  private static final class SourceFileDescriptorSupplier
      extends SourceBaseDescriptorSupplier {
    SourceFileDescriptorSupplier() {}
  }

  private static final class SourceMethodDescriptorSupplier
      extends SourceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    SourceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // The name comes from the string passed in each method getter, such as "ReadFn". It has to
      // match the proto method name exactly for the lookup to find it.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Same double-checked pattern as the method getters: a single volatile read on the fast path,
    // a second read under the lock.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SourceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // This calls each method getter while already holding the SourceGrpc.class lock. Those
          // getters lock the same monitor, which Java allows because monitors are reentrant, so
          // there is no deadlock. The six methods listed must be the same six that bindService
          // registers.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new SourceFileDescriptorSupplier())
              .addMethod(getReadFnMethod())
              .addMethod(getAckFnMethod())
              .addMethod(getNackFnMethod())
              .addMethod(getPendingFnMethod())
              .addMethod(getPartitionsFnMethod())
              .addMethod(getIsReadyMethod())
              .build();
        }
      }
    }
    return result;
  }
}
